package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * A page of the user's messages.
 */
public class UserMessageList extends Entity implements ListEntity<UserMessage> {
    private List<UserMessage> SourceData;

    @Override
    public List<UserMessage> getList() {
        return SourceData;
    }
}
