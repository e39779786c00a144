/*
 * Checked exception for a service fault that carries a message, an optional cause and the fault's
 * string payload, which getFaultInfo returns.
 */
package dk.dortaren._2011._10._21.stamdatakrs;

import javax.xml.ws.WebFault;

@WebFault(name = "ReplicationFault", targetNamespace = "http://dortaren.dk/2011/10/21/StamdataKrs/")
public class ReplicationFault
    extends Exception {
    
    /**
     * Stays null when one of the first three constructors is used, so getFaultInfo then returns
     * null.
     */
    private String replicationFault;

    public ReplicationFault() {
        super();
    }
    
    public ReplicationFault(String message) {
        super(message);
    }
    
    public ReplicationFault(String message, Throwable cause) {
        super(message, cause);
    }

    public ReplicationFault(String message, String replicationFault) {
        super(message);
        this.replicationFault = replicationFault;
    }

    public ReplicationFault(String message, String replicationFault, Throwable cause) {
        super(message, cause);
        this.replicationFault = replicationFault;
    }

    public String getFaultInfo() {
        return this.replicationFault;
    }
}
