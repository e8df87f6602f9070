/*
 * Unchecked exception holding a message, so callers need not declare or catch it.
 */
package com.melnetro.zenvevel.im;

public class IMSendErrorException extends RuntimeException{

    public IMSendErrorException(String msg) {
        super(msg);
    }
}
