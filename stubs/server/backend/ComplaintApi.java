/* Stand-in backend routes for complaints and feedback (the sentiment API); section "complaint" of seed.json. */
package backend;

public class ComplaintApi {

    static void register(StubServer s) {
    }
}
