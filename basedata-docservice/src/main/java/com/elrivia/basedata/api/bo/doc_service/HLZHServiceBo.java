/*
 * Carries one required consult count on top of the fields inherited from BaseServiceBo; equality,
 * hashing and text output use only that count.
 */
package com.elrivia.basedata.api.bo.doc_service;

import com.elrivia.basedata.api.annotation.validate.NotNull;
import com.doctoruser.api.pojo.base.bo.services.BaseServiceBo;

public class HLZHServiceBo extends BaseServiceBo {

    @NotNull
    private Integer consult;

    /**
     * Sets consult to zero and returns this same instance, so a call can be chained after
     * construction.
     */
    public HLZHServiceBo initZero() {
        this.consult = 0;
        return this;
    }

    public Integer getConsult() {
        return consult;
    }

    public void setConsult(Integer consult) {
        this.consult = consult;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HLZHServiceBo)) return false;
        final HLZHServiceBo other = (HLZHServiceBo) o;
        // A subclass that overrides canEqual can refuse equality here; inherited base fields are
        // never compared.
        if (!other.canEqual(this)) return false;
        final Object this$consult = this.getConsult();
        final Object other$consult = other.getConsult();
        if (this$consult == null ? other$consult != null : !this$consult.equals(other$consult)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof HLZHServiceBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $consult = this.getConsult();
        // A null consult contributes 43, giving 102; consult 0 gives 1*59+0 = 59.
        result = result * PRIME + ($consult == null ? 43 : $consult.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HLZHServiceBo(consult=" + this.getConsult() + ")";
    }
}
