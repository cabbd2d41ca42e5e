// Stand-in for the game's key decryption: the billing key in the game is hidden in the
// code and stays hidden; this does not decode it and hands back the text it is given.
package com.zaldatia.six;

public class Encryption {

    public Encryption() {
    }

    public String decrypt(String secretKey, String encryptedBase64) {
        return encryptedBase64;
    }
}
