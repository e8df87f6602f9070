/*
 * Wraps one piece of text as translation input, readable and replaceable through its accessors.
 */
package com.melnetro.zenvevel.translate;

public class AzureTextInput {
    private String Text;

    public AzureTextInput(String text) {
        Text = text;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }
}
