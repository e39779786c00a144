/*
 * Command-line tool that gets a signed system ID card from an STS and then pages through one or
 * more SKRS registers, writing each register to its own semicolon-separated CSV file. Picocli
 * fills the option fields and then runs call(), which sets log levels, builds one SOSIFactory from
 * a JKS keystore, and fetches the ID card once. The same factory and card are reused for every
 * register pass. Each register pass keeps requesting pages by offset until a response has no Atom
 * feed or no entries, and a failure in one register does not stop the others.
 */
package com.capgemini.sor.skrsclient;

import com.capgemini.sor.skrsclient.cli.converter.RegisterOffsetConverter;
import com.capgemini.sor.skrsclient.client.SkrsClient;
import com.capgemini.sor.skrsclient.client.StsClient;
import com.capgemini.sor.skrsclient.model.CredentialVaultWrapper;
import com.capgemini.sor.skrsclient.util.Register;
import com.capgemini.sor.skrsclient.util.RegisterField;

import dk.ralvavex.seal.SOSIFactory;
import dk.ralvavex.seal.model.SignatureUtil;
import dk.ralvavex.seal.model.SystemIDCard;
import dk.ralvavex.seal.pki.Federation;
import dk.ralvavex.seal.pki.SOSITestFederation;
import dk.ralvavex.seal.vault.CredentialVault;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBException;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.csv.QuoteMode;
import org.apache.commons.io.ByteOrderMark;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggerRepository;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import picocli.CommandLine;

public class Main implements Callable<Integer> {

    private final Logger logger = LogManager.getLogger(getClass());

    @CommandLine.Option(names = {"-h", "--help"}, usageHelp = true, description = "Prints help and exits")
    private boolean help = false;

    @CommandLine.Option(names = {"-s", "--stsUrl"}, showDefaultValue = CommandLine.Help.Visibility.ALWAYS, paramLabel = "<URL>", description = "URL to STS")
    private URL stsUrl = new URL("http://test1.ekstern-test.nspop.dk:8080/sts/services/NewSecurityTokenService");

    @CommandLine.Option(names = {"-n", "--systemName"}, paramLabel = "<NAME>", description = "System name, used when creating an ID card for calling the STS")
    private String systemName = "TE-STS";

    @CommandLine.Option(names = {"-c", "--companyName"}, paramLabel = "<NAME>", description = "Company name, used when creating an ID card for calling the STS")
    private String companyName = "NORDHAVN DATA APS";

    @CommandLine.Option(names = {"-b", "--companyCvr"}, paramLabel = "<CVR>", description = "Company CVR number, used when creating an ID card for calling the STS")
    private String companyCvr = "12345678";

    @CommandLine.Option(names = {"-p", "--vaultPath"}, paramLabel = "<PATH>", description = "Certificate vault to use, must be in JKS format, uses a default Nordhavn certificate if none is provided")
    private String vaultPath;

    /**
     * arity 0..1 with interactive lets the option be given without a value so picocli prompts for
     * it; if the option is absent the empty array is used as the keystore password.
     */
    @CommandLine.Option(names = {"-w", "--vaultPassword"}, arity = "0..1", interactive = true, paramLabel = "<PASSWORD>", description = "Password to unlock the certificate vault")
    private char[] vaultPassword = new char[0];

    @CommandLine.Option(names = {"-a", "--certName"}, paramLabel = "<NAME>", description = "Name the certificate to use is stored under")
    private String certName;

    @CommandLine.Option(names = {"-q", "--certPassword"}, arity = "0..1", interactive = true, paramLabel = "<PASSWORD>", description = "Password to unlock the certificate")
    private char[] certPassword = new char[0];

    @CommandLine.Option(names = {"-u", "--skrsUrl"}, showDefaultValue = CommandLine.Help.Visibility.ALWAYS, paramLabel = "<URL>", description = "URL to SKRS")
    private URL skrsUrl = new URL("http://test1-cnsp.ekstern-test.nspop.dk:8080/stamdata-batch-copy-ws/service/StamdataReplication");

    /**
     * The converter turns the user's timestamp or date into the string kept here; it later becomes
     * the leading part of the first request offset.
     */
    @CommandLine.Option(names = {"-o", "--registerOffset"}, showDefaultValue = CommandLine.Help.Visibility.ALWAYS, paramLabel = "<OFFSET>", description = "Date offset for when to fetch entries from, can be a unix timestamp or a date of format \"yyyy-MM-dd[[' ']['T']HH[':'mm[':'ss]]][XXX]\"", converter = RegisterOffsetConverter.class)
    private String registerOffset = "0";

    @CommandLine.Option(names = {"-m", "--registerMaxRecords"}, paramLabel = "<MAXRECORDS>", showDefaultValue = CommandLine.Help.Visibility.ALWAYS, description = "Number of entries to fetch in each call to SKRS")
    private Long registerMaxRecords = 1000L;

    /**
     * The comma-separated values are parsed into Register constants, and leaving the option out
     * pulls every register.
     */
    @CommandLine.Option(names = {"-r", "--registers"}, split = ",", paramLabel = "<REGISTER>", description = "List of registers separated by comma to pull data from, default is all registers. Available registers: ${COMPLETION-CANDIDATES}")
    private Register[] registers = Register.values();

    @CommandLine.Option(names = {"-d", "--destination"}, paramLabel = "PATH", description = "Destination to print all generated files to, can be a relative or full path")
    private String destination;

    /**
     * Each occurrence of the flag adds one element, so length 1 selects DEBUG and length 2 or more
     * selects TRACE in call().
     */
    @CommandLine.Option(names = {"-v", "--verbose"}, description = "Enable verbose debugging logging, can be specified multiple times to increase verbosity (up to two times)")
    private boolean[] verbose;

    /**
     * Declared to throw MalformedURLException because the field initializers for stsUrl and
     * skrsUrl construct URL objects.
     */
    private Main() throws MalformedURLException {
    }

    public static void main(String[] args) throws MalformedURLException {
        // The exit code is whatever picocli's execute returns, which is 0 from call() even when
        // some registers failed.
        System.exit(new CommandLine(new Main()).execute(args));
    }

    @Override
    public Integer call() throws Exception {
        // Set logging level
        if (verbose != null && verbose.length > 0) {
            // Only loggers that already have an explicit level are raised; loggers with a null
            // level inherit from their parent and are left as they are.
            LoggerRepository loggerRepository = logger.getLoggerRepository();
            Enumeration<Logger> currentCategories = loggerRepository.getCurrentCategories();
            while (currentCategories.hasMoreElements()) {
                Logger currentLogger = currentCategories.nextElement();
                if (currentLogger.getLevel() != null) {
                    if (verbose.length == 1) {
                        currentLogger.setLevel(Level.DEBUG);
                    } else {
                        currentLogger.setLevel(Level.TRACE);
                    }
                }
            }
        }
        // Password fields are masked rather than printed, and null paths are shown as empty.
        if (logger.isTraceEnabled()) {
            logger.trace("Parameter values:");
            logger.trace("stsUrl: " + stsUrl);
            logger.trace("systemName: " + systemName);
            logger.trace("companyName: " + companyName);
            logger.trace("companyCvr: " + companyCvr);
            logger.trace("vaultPath: " + (vaultPath == null ? "" : vaultPath));
            logger.trace("vaultPassword: ********");
            logger.trace("certName: " + (certName == null ? "" : certName));
            logger.trace("certPassword: ********");
            logger.trace("skrsUrl: " + skrsUrl);
            logger.trace("registerOffset: " + registerOffset);
            logger.trace("registerMaxRecords: " + registerMaxRecords);
            logger.trace("registers: " + Arrays.stream(registers).map(Register::name).collect(Collectors.joining(",")));
            logger.trace("destination: " + destination);
            logger.trace("verbose: " + (verbose == null ? 0 : verbose.length));
        }
        // With no destination the CSV files go to the current working directory.
        if (destination == null) {
            destination = ".";
        }
        // Init sosi factory
        SOSIFactory sosiFactory = createSosiFactory();
        // Fetch signed ID card
        StsClient stsClient = new StsClient(sosiFactory, stsUrl.toURI(), systemName, companyName, companyCvr);
        // The card is fetched once here and passed to every SKRS request for all registers.
        SystemIDCard signedIdCard = stsClient.getSignedIdCard();
        // Init SKRS client with sosi factory and URL
        SkrsClient skrsClient = new SkrsClient(sosiFactory, skrsUrl.toURI());
        // Create destination directory if it does not exist
        Path destinationPath = Paths.get(destination);
        File destinationFile = destinationPath.toFile();
        // The result of mkdirs is not checked; if the directory cannot be created, writing the CSV
        // file later throws and is caught per register.
        if (!destinationFile.exists()) {
            // Ignore result
            //noinspection ResultOfMethodCallIgnored
            destinationFile.mkdirs();
        }
        // Loop through each register and pull data from SKRS
        for (Register register : registers) {
            // An exception is printed and the loop moves on to the next register, so one bad
            // register leaves only its own file incomplete.
            try {
                pullRegisterToDate(skrsClient, signedIdCard, register, destinationFile);
            } catch (Exception e) {
                // Continue with the other registers on errors
                e.printStackTrace();
            }
        }
        return 0;
    }

    private void pullRegisterToDate(SkrsClient skrsClient, SystemIDCard signedIdCard, Register register, File destinationFile) throws JAXBException, IOException {
        // Common fields are added before the register-specific ones, and this order sets both the
        // header columns and the value order of every record.
        List<RegisterField> fields = new ArrayList<>();
        // Always get some common fields
        fields.addAll(RegisterField.getRegisterFieldListByRegister(null));
        // Get fields specific to this register
        fields.addAll(RegisterField.getRegisterFieldListByRegister(register));
        // Create CSV file to output data to
        File file = new File(destinationFile, register.name() + ".csv");
        // Even if delete fails, Files.newBufferedWriter with default options truncates an existing
        // file.
        if (file.exists()) {
            // Ignore result, operation below will fail if we can't delete
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        BufferedWriter bufferedWriter = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8);
        // Write a byte order mark
        bufferedWriter.write(ByteOrderMark.UTF_BOM);
        // Every value is quoted, and the header is written as soon as the printer is created, so
        // even a register with no entries yields a file with a header row.
        CSVPrinter csvPrinter = new CSVPrinter(bufferedWriter, CSVFormat.EXCEL.withDelimiter(';').withQuoteMode(QuoteMode.ALL).withHeader(fields.stream().map(RegisterField::getFieldName).toArray(String[]::new)));
        try {
            logger.info("Starting: " + register.name());
            int count = 0;
            // The start offset is the configured offset with ten digits appended, e.g. "0" becomes
            // "00000000001", and a 10-digit timestamp becomes a 20-digit offset.
            String offset = registerOffset + "0000000001";
            boolean doLoop = true;
            // Each pass asks for up to registerMaxRecords entries starting at offset; the loop
            // ends only when a response has no feed or a feed with no entries.
            do {
                logger.debug("Fetching for offset: " + offset);
                // Send request
                Element responseElement = skrsClient.sendRequest(register, offset, registerMaxRecords, signedIdCard);
                // Get the Atom feed elements in the response
                NodeList feedList = responseElement.getElementsByTagNameNS("http://www.w3.org/2005/Atom", "feed");
                // A missing feed element ends the pass in the same way as an empty feed.
                if (feedList.getLength() > 0) {
                    // Only the first feed element is used
                    Element feed = (Element) feedList.item(0);
                    // Loop through each Atom entry element in the Atom feed element
                    NodeList entryList = feed.getElementsByTagNameNS("http://www.w3.org/2005/Atom", "entry");
                    if (entryList.getLength() > 0) {
                        for (int i = 0; i < entryList.getLength(); i++) {
                            // count totals entries across all pages of this register and is only
                            // used in the final log line.
                            count++;
                            Element atomEntry = (Element) entryList.item(i);
                            // Get ID element from Atom entry element
                            String atomId = atomEntry.getElementsByTagNameNS("http://www.w3.org/2005/Atom", "id").item(0).getTextContent();
                            int lastIndexOf = atomId.lastIndexOf("/");
                            // Last part of the ID after the last slash is the offset we need for the next loop
                            offset = atomId.substring(lastIndexOf + 1);
                            // Get the content element from the Atom entry element, this contains which ever fields exist on this specific entry
                            Element content = (Element) atomEntry.getElementsByTagNameNS("http://www.w3.org/2005/Atom", "content").item(0);
                            // A new map per entry means fields not present in this entry have no
                            // value and map to null when the record is built.
                            Map<RegisterField, String> entry = new HashMap<>();
                            // Add offset to all entries
                            entry.put(RegisterField.COMMON_OFFSET, offset);
                            // Map XML elements to CSV columns
                            for (RegisterField field : fields) {
                                // Lookup is by namespace and field name, and only the first
                                // matching element's text is kept.
                                NodeList list = content.getElementsByTagNameNS("http://dortaren.dk/-/stamdata/3.0/sor2", field.getFieldName());
                                if (list.getLength() > 0) {
                                    entry.put(field, list.item(0).getTextContent());
                                }
                            }
                            // Print all the known fields to the CSV file, missing fields are left empty
                            csvPrinter.printRecord(fields.stream().map(entry::get).toArray());
                        }
                    } else {
                        // No entries left
                        doLoop = false;
                    }
                } else {
                    // Nothing more to get
                    doLoop = false;
                }
            } while (doLoop);
            // The offset is split after its tenth character for display; with the default start,
            // "00000000001" is shown as "0000000000 + 1".
            logger.info("Done: " + register.name() + ", count: " + count + ", last offset: " + offset + " (" + offset.substring(0, 10) + " + " + offset.substring(10) + ")");
        } finally {
            // Closing in finally keeps the rows already written if a later request throws; the
            // printer closes first so its output is flushed into the writer before the writer is
            // closed.
            csvPrinter.close();
            bufferedWriter.close();
        }
    }

    /**
     * The vault is loaded first so that keystore errors surface before the JVM crypto provider
     * setup; the returned properties configure both the test federation and the factory.
     */
    private SOSIFactory createSosiFactory() throws IOException {
        CredentialVault vault = getVaultFromFile();
        Properties properties = SignatureUtil.setupCryptoProviderForJVM();
        Federation federation = new SOSITestFederation(properties);
        return new SOSIFactory(federation, vault, properties);
    }

    /**
     * Reads the certificate and private key stored under certName from a JKS keystore and wraps
     * them in a CredentialVaultWrapper.
     */
    private CredentialVault getVaultFromFile() throws IOException {
        try {
            InputStream in;
            // Without a vault path the bundled keystore is used, and the keystore password,
            // certName and certPassword fields are overwritten, so any -w, -a or -q values are
            // ignored in that case.
            if (vaultPath == null) {
                // Open default certificate
                vaultPassword = "CHANGE_ME".toCharArray();
                certName = "sor (funktionscertifikat)";
                certPassword = vaultPassword;
                in = Thread.currentThread().getContextClassLoader().getResourceAsStream("Capgemini_Sogeti_Danmark_AS_SOR_FOCES.jks");
            } else {
                // Open certificate from the file provided
                in = Files.newInputStream(Paths.get(vaultPath));
            }
            KeyStore keyStore = KeyStore.getInstance("JKS");
            // try-with-resources closes the stream whichever source it came from, including when
            // loading fails.
            try (InputStream stream = in) {
                keyStore.load(stream, vaultPassword);
            }
            // The same alias is used for both the certificate and the key, and the key is unlocked
            // with certPassword, which may differ from the keystore password.
            X509Certificate certificate = (X509Certificate) keyStore.getCertificate(certName);
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(certName, certPassword);
            return new CredentialVaultWrapper(certificate, privateKey);
        } catch (Exception e) {
            // Every failure, including a wrong password or a missing alias, is wrapped in an
            // IOException; the message shows vaultPath, which is null when the bundled keystore
            // was used.
            throw new IOException("Error loading certificate and private key from " + vaultPath, e);
        }
    }
}
