package com.allator.gateway.sms.eims;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The wsdlLocation here and the URL built in the static block must name the same document. Only
 * the static block's copy is read by the no-argument constructor.
 */
@WebServiceClient(name = "sms_gateway", 
                  targetNamespace = "http://tempuri.org/", 
                  wsdlLocation = "file:/Users/developer/Desktop/sms_gateway.asmx.wsdl")
public class SmsGateway extends Service {

    /**
     * Namespace and local name must match the service element in the WSDL, or the Service
     * constructor cannot locate the service.
     */
    private final static QName SMSGATEWAY_QNAME = new QName("http://tempuri.org/", "sms_gateway");
    private final static URL SMSGATEWAY_WSDL_LOCATION;
    private final static WebServiceException SMSGATEWAY_EXCEPTION;

    static {
        // Exactly one of url and e ends up non-null, so the two static finals are each assigned
        // once on either path.
        URL url = null;
        WebServiceException e;
        try {
            url = new URL("file:/Users/developer/Desktop/sms_gateway.asmx.wsdl");
            e = null;
        } catch (MalformedURLException ex) {
            // Kept and rethrown when the default constructor asks for the location
            e = new WebServiceException(ex);
        }
        SMSGATEWAY_WSDL_LOCATION = url;
        SMSGATEWAY_EXCEPTION = e;
    }

    public SmsGateway(URL wsdlLocation) {
        super(wsdlLocation, SMSGATEWAY_QNAME);
    }

    /**
     * Lets a caller pick a different service from the same WSDL than the fixed SMSGATEWAY_QNAME.
     */
    public SmsGateway(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Throws WebServiceException if the fixed WSDL URL was malformed.
     */
    public SmsGateway() {
        super(__getWsdlLocation(), SMSGATEWAY_QNAME);
    }
    
    /**
     *
     * @return
     *     returns SmsGatewaySoap
     */
    @WebEndpoint(name = "sms_gatewaySoap")
    public SmsGatewaySoap getSmsGatewaySoap() {
        return super.getPort(new QName("http://tempuri.org/", "sms_gatewaySoap"), SmsGatewaySoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SmsGatewaySoap
     */
    @WebEndpoint(name = "sms_gatewaySoap")
    public SmsGatewaySoap getSmsGatewaySoap(WebServiceFeature... features) {
        return super.getPort(new QName("http://tempuri.org/", "sms_gatewaySoap"), SmsGatewaySoap.class, features);
    }

    /**
     *
     * @return
     *     returns SmsGatewaySoap
     */
    @WebEndpoint(name = "sms_gatewaySoap12")
    public SmsGatewaySoap getSmsGatewaySoap12() {
        // Same SmsGatewaySoap interface as getSmsGatewaySoap. Only the port name differs, and it
        // must match a port in the WSDL or getPort fails.
        return super.getPort(new QName("http://tempuri.org/", "sms_gatewaySoap12"), SmsGatewaySoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SmsGatewaySoap
     */
    @WebEndpoint(name = "sms_gatewaySoap12")
    public SmsGatewaySoap getSmsGatewaySoap12(WebServiceFeature... features) {
        return super.getPort(new QName("http://tempuri.org/", "sms_gatewaySoap12"), SmsGatewaySoap.class, features);
    }

    /**
     *
     * @return
     *     returns SmsGatewayHttpGet
     */
    @WebEndpoint(name = "sms_gatewayHttpGet")
    public SmsGatewayHttpGet getSmsGatewayHttpGet() {
        return super.getPort(new QName("http://tempuri.org/", "sms_gatewayHttpGet"), SmsGatewayHttpGet.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SmsGatewayHttpGet
     */
    @WebEndpoint(name = "sms_gatewayHttpGet")
    public SmsGatewayHttpGet getSmsGatewayHttpGet(WebServiceFeature... features) {
        return super.getPort(new QName("http://tempuri.org/", "sms_gatewayHttpGet"), SmsGatewayHttpGet.class, features);
    }

    /**
     *
     * @return
     *     returns SmsGatewayHttpPost
     */
    @WebEndpoint(name = "sms_gatewayHttpPost")
    public SmsGatewayHttpPost getSmsGatewayHttpPost() {
        return super.getPort(new QName("http://tempuri.org/", "sms_gatewayHttpPost"), SmsGatewayHttpPost.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SmsGatewayHttpPost
     */
    @WebEndpoint(name = "sms_gatewayHttpPost")
    public SmsGatewayHttpPost getSmsGatewayHttpPost(WebServiceFeature... features) {
        return super.getPort(new QName("http://tempuri.org/", "sms_gatewayHttpPost"), SmsGatewayHttpPost.class, features);
    }

    /**
     * A malformed URL is stored at class load rather than thrown, so it surfaces only here, when
     * the no-argument constructor runs. The constructors that take a URL never reach this check.
     */
    private static URL __getWsdlLocation() {
        WebServiceException e = SMSGATEWAY_EXCEPTION;
        if (e != null) {
            throw e;
        }
        return SMSGATEWAY_WSDL_LOCATION;
    }

}
