/*
 * Pairs a KOLJingCaiData with a ViewGroup in package-visible fields. Both start null, and code in
 * the same package can read or replace them without going through the accessors.
 */
package com.lanlevio.pocketscore.bean2;

import android.view.ViewGroup;

public class CardButton3MsgObject {
    KOLJingCaiData kOLJingCaiData;
    ViewGroup exContainer;

    public KOLJingCaiData getkOLJingCaiData() {
        return kOLJingCaiData;
    }

    public void setkOLJingCaiData(KOLJingCaiData kOLJingCaiData) {
        this.kOLJingCaiData = kOLJingCaiData;
    }

    public ViewGroup getExContainer() {
        return exContainer;
    }

    public void setExContainer(ViewGroup exContainer) {
        this.exContainer = exContainer;
    }
}
