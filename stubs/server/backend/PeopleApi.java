/* Stand-in backend routes for people info (household and heating-equipment registration); section "people" of seed.json. */
package backend;

public class PeopleApi {

    static void register(StubServer s) {
    }
}
