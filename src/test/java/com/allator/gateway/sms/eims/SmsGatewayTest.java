package com.allator.gateway.sms.eims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import backend.SmsGatewayStub;

import java.net.URL;

import org.junit.Test;

public class SmsGatewayTest {
    @Test
    public void portsFromTheStandInWsdlSendThroughSoap() throws Exception {
        SmsGatewayStub stub = SmsGatewayStub.start();
        try {
            SmsGateway gateway = new SmsGateway(new URL(stub.address + "?wsdl"));
            assertNotNull(gateway.getSmsGatewaySoap12());
            assertNotNull(gateway.getSmsGatewayHttpGet());
            assertNotNull(gateway.getSmsGatewayHttpPost());

            SmsGatewaySoap soap = gateway.getSmsGatewaySoap();
            assertEquals("OK:1", soap.sendSms("13800000001", "code 1234"));
            assertEquals("OK:2", soap.sendSms("13800000002", "code 5678"));
            assertEquals("ERROR:invalid phone", soap.sendSms("", "code"));
            assertEquals("13800000002", stub.sent.get(1)[0]);
            assertEquals("code 5678", stub.sent.get(1)[1]);
        } finally {
            stub.stop();
        }
    }
}
