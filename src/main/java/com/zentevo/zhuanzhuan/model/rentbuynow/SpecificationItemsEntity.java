/*
 * A named specification group that holds its list of EntriesEntity options, both read-only here.
 */
package com.zentevo.zhuanzhuan.model.rentbuynow;

import java.util.List;

public class SpecificationItemsEntity {
    private String name;
    private List<EntriesEntity> entries;

    public String getName() {
        return name;
    }

    public List<EntriesEntity> getEntries() {
        return entries;
    }
}
