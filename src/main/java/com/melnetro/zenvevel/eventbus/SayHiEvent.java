/*
 * Empty event class with no data, so only its type distinguishes it.
 */
package com.melnetro.zenvevel.eventbus;

public class SayHiEvent {
}
