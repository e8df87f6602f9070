/*
 * Collects, in document order, the trimmed text of each XML element whose qualified name is
 * "string" during a SAX parse. startElement records the element name, characters buffers its text,
 * and endElement stores it; results are read through getEmojis after parsing.
 */
package com.melnetro.zenvevel.widget.emoji;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 1.在onStartElement()中，判断节点名称
 * 2.在onCharacters()中处理具体的文本
 */
public class EmojiHandler extends DefaultHandler {

    private static final String TAG = "EmojiHandler";

    /**
     * Created in startDocument, so it is null before any parse and each parse replaces the
     * previous results.
     */
    private List<String> emojis;
    // 记录正在读取的节点字符串
    private String nodeName;
    // 当前emoji节点已读取的文本
    private StringBuilder emojiText;

    @Override
    public void startDocument() throws SAXException {
        emojis = new ArrayList<>();
    }

    @Override
    public void endDocument() throws SAXException {
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        nodeName = qName;
        emojiText = null;
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // An element with no text adds nothing, while whitespace-only text adds an empty string.
        if ("string".equals(nodeName) && emojiText != null) {
            emojis.add(emojiText.toString().trim());
        }
        emojiText = null;
        // Text after a nested end tag, before its parent closes, is therefore not collected.
        nodeName = null;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // 判断是否是emoji节点并赋值
        if ("string".equals(nodeName)) {
            // SAX may split one element's text across several characters calls, so the chunks are
            // collected here and added as one trimmed entry in endElement.
            if (emojiText == null) {
                emojiText = new StringBuilder();
            }
            emojiText.append(ch, start, length);
        }
    }

    public List<String> getEmojis() {
        return emojis;
    }
}
