// Stand-in for RongCloud IMLib's io.rong.imlib.model.MentionedInfo: the @-mention data a message content may carry.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class MentionedInfo {
    int type;
    List<String> userIdList = new ArrayList<>();
    String mentionedContent;
}
