package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.security.cert.X509Certificate;

import org.junit.Test;

/** CertificateParser reads the first PEM block of a text (a self-signed certificate made for this test). */
public class CertificateParserTest {

  private static final String PEM = "server says:\n"
      + "-----BEGIN CERTIFICATE-----\n"
      + "MIIBgzCCASmgAwIBAgIUE6i1RJd7et8UOXfCgmnP2eub/dQwCgYIKoZIzj0EAwIw\n"
      + "FzEVMBMGA1UEAwwMcGlubmluZy50ZXN0MB4XDTI2MTIxNjE2NDcwNloXDTM2MTIx\n"
      + "MzE2NDcwNlowFzEVMBMGA1UEAwwMcGlubmluZy50ZXN0MFkwEwYHKoZIzj0CAQYI\n"
      + "KoZIzj0DAQcDQgAElZvThMtBkrftLvt5kEPkUPQCJe9otdBSJIB3UcpAIGybSKjP\n"
      + "RoZdTT+lflpiDr4JjMKUkCTz8/CEOPjDHio4y6NTMFEwHQYDVR0OBBYEFIcfRci7\n"
      + "kaXFwLpiO+/xuwoAJIABMB8GA1UdIwQYMBaAFIcfRci7kaXFwLpiO+/xuwoAJIAB\n"
      + "MA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIhAIio/gXbrdPyUin8\n"
      + "M5tgAkMjCguR/DfOzN32Fz5HNnFaAiAqiA2Im6AJadNsInMz/37/GjXtenJM1W5Q\n"
      + "156bbEEX/A==\n"
      + "-----END CERTIFICATE-----\n"
      + "trailing text";

  @Test
  public void readsTheFirstPemBlockAndGivesNullForWhatIsNoCertificate() {
    X509Certificate certificate = CertificateParser.parse(PEM);
    assertEquals("CN=pinning.test", certificate.getSubjectX500Principal().getName());

    assertNull(CertificateParser.parse("-----BEGIN CERTIFICATE-----\nAAAA\n-----END CERTIFICATE-----"));
    assertNull(CertificateParser.parse("-----BEGIN CERTIFICATE-----\nnot base64!\n-----END CERTIFICATE-----"));
    assertNull(CertificateParser.parse(PEM.replace("-----END CERTIFICATE-----", "")));
  }
}
