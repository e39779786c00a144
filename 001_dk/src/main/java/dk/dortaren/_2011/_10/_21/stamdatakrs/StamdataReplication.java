package dk.dortaren._2011._10._21.stamdatakrs;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The port type of StamdataReplicationService: one document/literal operation that takes a
 * ReplicationRequest and answers with a ReplicationResponse holding an Atom feed.
 */
@WebService(targetNamespace = "http://dortaren.dk/2011/10/21/StamdataKrs/", name = "StamdataReplication")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface StamdataReplication {

    // In BARE style the ReplicationRequest element itself is the SOAP body, with no wrapper named
    // after the operation. The action URI goes in the SOAPAction header. A fault from the server
    // surfaces as ReplicationFault.
    @WebMethod(action = "http://dortaren.dk/2011/10/21/StamdataKrs/replicate")
    @WebResult(name = "ReplicationResponse", targetNamespace = "http://dortaren.dk/2011/10/21/StamdataKrs/", partName = "parameters")
    public ReplicationResponseType replicate(
        @WebParam(partName = "parameters", name = "ReplicationRequest", targetNamespace = "http://dortaren.dk/2011/10/21/StamdataKrs/")
        ReplicationRequestType parameters
    ) throws ReplicationFault;
}
