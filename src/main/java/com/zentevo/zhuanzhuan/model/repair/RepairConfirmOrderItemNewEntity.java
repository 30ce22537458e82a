/*
 * Groups three lists for a repair confirmation (evaluation entries, phone entries and rp rec
 * entries) into one bean. Each list is null until its setter runs, and each setter keeps the given
 * reference instead of making a copy.
 */
package com.zentevo.zhuanzhuan.model.repair;

import java.util.List;

public class RepairConfirmOrderItemNewEntity {

    private List<RepairConfirmEvaluateListNewEntity> evaluateList;

    private List<RepairConfirmPhoneListNewEntity> phoneList;

    /**
     * Each element is a RepairConfirmRecListNewEntity pairing an rpRecKey with a priceRates value.
     */
    private List<RepairConfirmRecListNewEntity> rpRecList;

    public List<RepairConfirmEvaluateListNewEntity> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<RepairConfirmEvaluateListNewEntity> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public List<RepairConfirmPhoneListNewEntity> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<RepairConfirmPhoneListNewEntity> phoneList) {
        this.phoneList = phoneList;
    }

    public List<RepairConfirmRecListNewEntity> getRpRecList() {
        return rpRecList;
    }

    public void setRpRecList(List<RepairConfirmRecListNewEntity> rpRecList) {
        this.rpRecList = rpRecList;
    }
}
