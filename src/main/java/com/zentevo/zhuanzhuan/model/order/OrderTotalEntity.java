/*
 * Pairs a totalCount with a list of OrderItemEntity objects and serves as the payload of
 * OrderEntity. totalCount is stored separately from the list, and nothing here keeps it equal to
 * the list's size.
 */
package com.zentevo.zhuanzhuan.model.order;

import java.util.List;

public class OrderTotalEntity {

            private int totalCount;
            private List<OrderItemEntity> items;

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setItems(List<OrderItemEntity> items) {
                this.items = items;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public List<OrderItemEntity> getItems() {
                return items;
            }
        }
