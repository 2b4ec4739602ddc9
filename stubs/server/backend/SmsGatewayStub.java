// Stand-in for the SMS gateway's server (sms_gateway.asmx), published on this machine; see the class comment.
package backend;

import com.allator.gateway.sms.eims.SmsGateway;
import com.allator.gateway.sms.eims.SmsGatewaySoap;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jws.WebService;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.Endpoint;

/**
 * Stands in for the SMS gateway's server (the ASP.NET sms_gateway.asmx web service that
 * com.allator.gateway.sms.eims.SmsGateway calls). Published on a free localhost port, it serves the
 * client's own WSDL at {@code address + "?wsdl"} with the SOAP port pointed at itself, and keeps
 * each message it is given in {@link #sent} instead of sending it.
 */
@WebService(serviceName = "sms_gateway", portName = "sms_gatewaySoap", targetNamespace = "http://tempuri.org/",
        endpointInterface = "com.allator.gateway.sms.eims.SmsGatewaySoap")
public class SmsGatewayStub implements SmsGatewaySoap {
    /** {phone, message} of each message taken, in order. */
    public final List<String[]> sent = new CopyOnWriteArrayList<>();
    public String address;
    private HttpServer server;

    public static SmsGatewayStub start() throws IOException {
        SmsGatewayStub stub = new SmsGatewayStub();
        stub.server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        Endpoint endpoint = Endpoint.create(stub);
        endpoint.setMetadata(Collections.singletonList(
                new StreamSource(SmsGateway.class.getResource("sms_gateway.asmx.wsdl").toExternalForm())));
        endpoint.publish(stub.server.createContext("/sms_gateway.asmx"));
        stub.server.start();
        stub.address = "http://localhost:" + stub.server.getAddress().getPort() + "/sms_gateway.asmx";
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public String sendSms(String phone, String message) {
        if (phone == null || !phone.matches("\\+?\\d{5,15}")) {
            return "ERROR:invalid phone";
        }
        sent.add(new String[] {phone, message});
        return "OK:" + sent.size();
    }
}
