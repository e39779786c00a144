package dk.dortaren._2011._10._21.stamdatakrs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the dk.dortaren._2011._10._21.stamdatakrs package. <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ReplicationRequest_QNAME = new QName("http://dortaren.dk/2011/10/21/StamdataKrs/", "ReplicationRequest");
    private final static QName _ReplicationResponse_QNAME = new QName("http://dortaren.dk/2011/10/21/StamdataKrs/", "ReplicationResponse");
    private final static QName _ReplicationFault_QNAME = new QName("http://dortaren.dk/2011/10/21/StamdataKrs/", "ReplicationFault");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: dk.dortaren._2011._10._21.stamdatakrs
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ReplicationRequestType }
     * 
     */
    public ReplicationRequestType createReplicationRequestType() {
        // A plain no-argument constructor leaves every field unset, and required string elements
        // start as null.
        return new ReplicationRequestType();
    }

    /**
     * Create an instance of {@link ReplicationResponseType }
     * 
     */
    public ReplicationResponseType createReplicationResponseType() {
        return new ReplicationResponseType();
    }

    /**
     * Create an instance of {@link ReplicationFaultType }
     * 
     */
    public ReplicationFaultType createReplicationFaultType() {
        return new ReplicationFaultType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReplicationRequestType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://dortaren.dk/2011/10/21/StamdataKrs/", name = "ReplicationRequest")
    public JAXBElement<ReplicationRequestType> createReplicationRequest(ReplicationRequestType value) {
        // The scope is null, so this declares a global element rather than one local to an
        // enclosing type.
        return new JAXBElement<ReplicationRequestType>(_ReplicationRequest_QNAME, ReplicationRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReplicationResponseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://dortaren.dk/2011/10/21/StamdataKrs/", name = "ReplicationResponse")
    public JAXBElement<ReplicationResponseType> createReplicationResponse(ReplicationResponseType value) {
        return new JAXBElement<ReplicationResponseType>(_ReplicationResponse_QNAME, ReplicationResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://dortaren.dk/2011/10/21/StamdataKrs/", name = "ReplicationFault")
    public JAXBElement<String> createReplicationFault(String value) {
        // The fault element carries a plain String, not a ReplicationFaultType, so
        // ReplicationFaultType is never produced through this factory method.
        return new JAXBElement<String>(_ReplicationFault_QNAME, String.class, null, value);
    }

}
