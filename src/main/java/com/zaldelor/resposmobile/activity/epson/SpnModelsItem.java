package com.zaldelor.resposmobile.activity.epson;

/**
 * Spinner entry pairing a printer model or language name with its Printer constant; the adapter
 * shows the name through toString().
 */
public class SpnModelsItem {
    private String mModelName;
    private int mModelConstant;

    public SpnModelsItem(String modelName, int modelConstant) {
        mModelName = modelName;
        mModelConstant = modelConstant;
    }

    public int getModelConstant() {
        return mModelConstant;
    }

    @Override
    public String toString() {
        return mModelName;
    }
}
