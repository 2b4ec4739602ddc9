/* Stand-in backend routes for repair orders (worker orders, the new repair flow and the old one); section "repair" of seed.json. */
package backend;

public class RepairApi {

    static void register(StubServer s) {
    }
}
