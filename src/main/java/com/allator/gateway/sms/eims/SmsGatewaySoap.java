package com.allator.gateway.sms.eims;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * Port type sms_gatewaySoap of sms_gateway.asmx.wsdl.
 */
@WebService(name = "sms_gatewaySoap", targetNamespace = "http://tempuri.org/")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface SmsGatewaySoap {

    /**
     * Sends a text message to a phone.
     *
     * @return the gateway's status: "OK:" and the message id, or "ERROR:" and the reason
     */
    @WebMethod(operationName = "SendSms")
    @WebResult(name = "SendSmsResult", partName = "SendSmsResult")
    String sendSms(@WebParam(name = "phone", partName = "phone") String phone, @WebParam(name = "message", partName = "message") String message);

}
