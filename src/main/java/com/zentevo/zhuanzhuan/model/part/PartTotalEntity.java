/*
 * Pairs a totalCount with a list of PartItemEntity objects and serves as the payload of
 * PartEntity. totalCount is stored separately from the list, and nothing here keeps it equal to
 * the list's size.
 */
package com.zentevo.zhuanzhuan.model.part;

import java.util.List;

public class PartTotalEntity {

            private int totalCount;
            private List<PartItemEntity> items;

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setItems(List<PartItemEntity> items) {
                this.items = items;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public List<PartItemEntity> getItems() {
                return items;
            }
        }
