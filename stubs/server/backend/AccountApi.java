/* Stand-in backend routes for login, registration, SMS codes, passwords, profile and settings; section "account" of seed.json. */
package backend;

public class AccountApi {

    static void register(StubServer s) {
    }
}
