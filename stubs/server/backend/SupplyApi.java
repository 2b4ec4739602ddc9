/* Stand-in backend routes for supply, purchase, agricultural info, favorites and history; section "supply" of seed.json. */
package backend;

public class SupplyApi {

    static void register(StubServer s) {
    }
}
