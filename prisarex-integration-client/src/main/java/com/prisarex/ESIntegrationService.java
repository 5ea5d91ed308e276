/*
 * Builds JAX-WS client proxies for the ESIntegrationService SOAP service. A static block looks up
 * the bundled WSDL on the classpath once, at class load, and stores either its URL or a ready-made
 * exception. Constructors without a WSDL URL go through __getWsdlLocation, which throws that
 * stored exception, while the others pass their arguments straight to Service. Callers then get an
 * IESIntegrationService proxy from the BasicHttpBinding port getter.
 */
package com.prisarex;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ESIntegrationService", 
                  targetNamespace = "http://www.prisarex.com", 
                  wsdlLocation = "META-INF/wsdl/ESIntegrationService.wsdl")
public class ESIntegrationService extends Service {

    static {
        // Resolved through the class loader, so the path is relative to the classpath root with no
        // leading slash; a missing resource yields null rather than an exception.
        URL url = ESIntegrationService.class.getClassLoader().getResource("META-INF/wsdl/ESIntegrationService.wsdl");
        WebServiceException e = null;
        if (url == null) {
            e = new WebServiceException("Cannot find 'META-INF/wsdl/ESIntegrationService.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // Both finals are assigned exactly once here; a failed lookup is not thrown during class
        // loading but kept for the first constructor that needs the bundled WSDL.
        ESINTEGRATIONSERVICE_WSDL_LOCATION = url;
        ESINTEGRATIONSERVICE_EXCEPTION = e;
    }

    private final static URL ESINTEGRATIONSERVICE_WSDL_LOCATION;
    private final static WebServiceException ESINTEGRATIONSERVICE_EXCEPTION;
    private final static QName ESINTEGRATIONSERVICE_QNAME = new QName("http://www.prisarex.com", "ESIntegrationService");

    /**
     * Throws the stored exception on every call while the WSDL was not found, so the failure
     * surfaces when an instance is built, not when the class loads.
     */
    private static URL __getWsdlLocation() {
        if (ESINTEGRATIONSERVICE_EXCEPTION!= null) {
            throw ESINTEGRATIONSERVICE_EXCEPTION;
        }
        return ESINTEGRATIONSERVICE_WSDL_LOCATION;
    }

    public ESIntegrationService() {
        super(__getWsdlLocation(), ESINTEGRATIONSERVICE_QNAME);
    }

    public ESIntegrationService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), ESINTEGRATIONSERVICE_QNAME, features);
    }

    /**
     * Constructors given an explicit URL skip the classpath check, so they work even when the
     * bundled WSDL is absent.
     */
    public ESIntegrationService(URL wsdlLocation) {
        super(wsdlLocation, ESINTEGRATIONSERVICE_QNAME);
    }

    public ESIntegrationService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, ESINTEGRATIONSERVICE_QNAME, features);
    }

    public ESIntegrationService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ESIntegrationService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    




    /**
     *
     * @return
     *     returns IESIntegrationService
     */
    @WebEndpoint(name = "BasicHttpBinding_IESIntegrationService")
    public IESIntegrationService getBasicHttpBindingIESIntegrationService() {
        return super.getPort(new QName("http://www.prisarex.com", "BasicHttpBinding_IESIntegrationService"), IESIntegrationService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IESIntegrationService
     */
    @WebEndpoint(name = "BasicHttpBinding_IESIntegrationService")
    public IESIntegrationService getBasicHttpBindingIESIntegrationService(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.prisarex.com", "BasicHttpBinding_IESIntegrationService"), IESIntegrationService.class, features);
    }

}
