package com.jetbrains.codeWithMe.certificates

import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SignatureException
import java.security.cert.X509Certificate
import java.util.Date
import javax.security.auth.x500.X500Principal
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.x509.X509V3CertificateGenerator
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt

/** An RSA key pair and its certificate for a day, signed by [issuer] (none: self-signed, a root CA). */
internal class Issued(name: String, issuer: Issued? = null) {
  val keys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()

  @Suppress("DEPRECATION")
  val certificate: X509Certificate = X509V3CertificateGenerator().run {
    setSerialNumber(BigInteger.valueOf(System.nanoTime()))
    setSubjectDN(X500Principal("CN=$name"))
    setIssuerDN(issuer?.certificate?.subjectX500Principal ?: X500Principal("CN=$name"))
    setNotBefore(Date(System.currentTimeMillis() - 60_000))
    setNotAfter(Date(System.currentTimeMillis() + 86_400_000))
    setPublicKey(keys.public)
    setSignatureAlgorithm("SHA256withRSA")
    if (issuer == null) addExtension(Extension.basicConstraints, true, BasicConstraints(true))
    generate((issuer ?: this@Issued).keys.private)
  }
}

class CertificateChainValidatorTest {
  @Test
  fun `J008-01 a chain to the caller's root and a refused one both stop at the member table's first lookup`() {
    val root = Issued("Root")
    val licence = Issued("Licence", root)
    val stranger = Issued("Licence", Issued("Stranger"))
    licence.certificate.verify(root.keys.public)
    assertThrows<SignatureException> { stranger.certificate.verify(root.keys.public) }

    val validator = CertificateChainValidator(listOf(root.certificate.encoded), ByteArray(0), true)
    for (chain in listOf(licence, stranger)) {
      val stop = assertStopsAt(REFLECTION_TABLE) { validator.validateChain(chain.certificate.encoded, emptyList(), false) }
      assertInstanceOf(StacklessException::class.java, stop)
      // the certificate factory's lookup, before any certificate is read
      val at = stop.cause!!.stackTrace.first { it.className == CertificateChainValidator::class.java.name }
      assertEquals("CertificateChainValidator.java:93", "${at.fileName}:${at.lineNumber}")
    }
  }
}
