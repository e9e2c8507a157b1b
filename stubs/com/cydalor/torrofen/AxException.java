// Stand-in for com.cydalor.torrofen.AxException of the closed TorroFen TR-069 SDK (only the members the app calls).
package com.cydalor.torrofen;

public class AxException extends Exception {
    public AxException(String message) {
        super(message);
    }
}
