/*
 * Client-side JAX-WS service for the StamdataReplication endpoint, built from a WSDL URL and a
 * service name, that hands out typed port proxies. The static block sets a default WSDL URL once,
 * when the class loads. Constructors without a URL use that default, and the others use the
 * caller's URL. Each getter asks the Service base class for a port of the StamdataReplication
 * interface, with or without features.
 */
package dk.dortaren._2011._10._21.stamdatakrs;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "StamdataReplicationService", 
                  wsdlLocation = "http://replication-host.example:8080/stamdata-batch-copy-ws/service/StamdataReplication?wsdl",
                  targetNamespace = "http://dortaren.dk/2011/10/21/StamdataKrs/") 
public class StamdataReplicationService extends Service {

    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://dortaren.dk/2011/10/21/StamdataKrs/", "StamdataReplicationService");
    public final static QName StamdataReplication = new QName("http://dortaren.dk/2011/10/21/StamdataKrs/", "StamdataReplication");
    static {
        // If the constant URL fails to parse, the error is only logged at INFO and WSDL_LOCATION
        // stays null, which the no-URL constructors then pass on to Service.
        URL url = null;
        try {
            url = new URL("http://replication-host.example:8080/stamdata-batch-copy-ws/service/StamdataReplication?wsdl");
        } catch (MalformedURLException e) {
            Logger.getLogger(StamdataReplicationService.class.getName())
                .log(Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "http://replication-host.example:8080/stamdata-batch-copy-ws/service/StamdataReplication?wsdl");
        }
        // Assigned after the try so that the final field is set exactly once on both the success
        // and the failure path.
        WSDL_LOCATION = url;
    }

    public StamdataReplicationService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public StamdataReplicationService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public StamdataReplicationService() {
        super(WSDL_LOCATION, SERVICE);
    }
    
    /**
     * These features apply to the whole service, unlike those passed to getStamdataReplication,
     * which apply to one proxy only.
     */
    public StamdataReplicationService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public StamdataReplicationService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public StamdataReplicationService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    




    /**
     *
     * @return
     *     returns StamdataReplication
     */
    @WebEndpoint(name = "StamdataReplication")
    public StamdataReplication getStamdataReplication() {
        // The QName selects the port in the WSDL, and the class is the interface that the returned
        // proxy implements.
        return super.getPort(StamdataReplication, StamdataReplication.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns StamdataReplication
     */
    @WebEndpoint(name = "StamdataReplication")
    public StamdataReplication getStamdataReplication(WebServiceFeature... features) {
        return super.getPort(StamdataReplication, StamdataReplication.class, features);
    }

}
