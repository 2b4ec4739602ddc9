/* Stand-in backend routes for activation codes, equipment records, brands, types and areas; section "device" of seed.json. */
package backend;

public class DeviceApi {

    static void register(StubServer s) {
    }
}
