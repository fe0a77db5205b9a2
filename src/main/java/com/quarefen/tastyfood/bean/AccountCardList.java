/*
 * Wraps a list of AccountCard; SourceData starts empty, and getList returns that same list rather
 * than a copy.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class AccountCardList extends Entity implements ListEntity<AccountCard> {
    private List<AccountCard> SourceData = new ArrayList<>();

    @Override
    public List<AccountCard> getList() {
        return SourceData;
    }

}
