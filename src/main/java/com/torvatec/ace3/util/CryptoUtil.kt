/*
 * Builds an authorization token by RSA-OAEP encrypting the text "Bearer ACE" plus the current time
 * with an embedded X.509 public key. The result is returned as Base64. Each call rebuilds the key
 * and cipher.
 */
package com.torvatec.ace3.util

import android.util.Base64

import java.security.KeyFactory
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

object CryptoUtil {

    fun createAuthorizationKey(): String {
        val keyString = "\n" +
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuS28wBmCXLei96QYrSCHI3GeB8hQMp3w\n" +
                "02zH5qGdej00slm0dFuc0408O8bRpXoyuiR15a8sK8K3xKGlQzaS0fAFGr/X/y36ZxrDrD764EKu\n" +
                "VqNCoe+9ZE4DJpcJPLKqT/G20QoDrnR+00Ms6puzGD7V2VF6ynqOWgWF0g6SJ1LNtvjwa1vhhfMu\n" +
                "JQRcvkgCt46ZM1XYNMAjcm/J+kcCWfhu5kHWzRrpLDGjbrXC9R+L5oyvQMladKCrAQ/ehHlFEh2r\n" +
                "YSmWLRloAcv2+F9RpI4AMStZ14U21gpEFTh5JC6itMQfrAVVQGP2JMcXTzowALUbiOnESpya5cBY\n" +
                "iEiSdwIDAQAB\n        "
        // The key text is Base64 of an X.509 SubjectPublicKeyInfo, which X509EncodedKeySpec
        // expects.
        val base64KeyBytes = Base64.decode(keyString, Base64.DEFAULT)
        val x509Spec = X509EncodedKeySpec(base64KeyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(x509Spec)

        val dateFormatType = "MM/dd/yyyy HH:mm:ss"
        // Output uses ASCII digits whatever the device's locale, and the device's time zone.
        val dateFormat =
            SimpleDateFormat(dateFormatType, Locale.US)
        // The timestamp follows "ACE" directly with no space, in the pattern above.
        val value = "Bearer ACE${dateFormat.format(Date())}"

        // SHA-256 is set for both the OAEP digest and MGF1, so the result does not depend on the
        // provider's defaults.
        val oaepParameterSpec = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA256,
            PSource.PSpecified.DEFAULT
        )
        val rsaCipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParameterSpec)
        // Kotlin's toByteArray encodes the text as UTF-8, and the short text fits in a single RSA
        // block.
        val rsaEncrypted = rsaCipher.doFinal(value.toByteArray())
        // NO_WRAP keeps the token on one line with no line breaks.
        return Base64.encodeToString(rsaEncrypted, Base64.NO_WRAP)
    }


}
