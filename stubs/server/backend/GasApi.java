/* Stand-in backend routes for gas safety inspection and gas repair; section "gas" of seed.json. */
package backend;

public class GasApi {

    static void register(StubServer s) {
    }
}
