// Stand-in for the unserved FastBle library: only the members this app calls, written from its calls.
package com.clj.fastble.scan;

/**
 * Which devices a scan reports (by advertised name; all when no name is set) and how long it runs.
 */
public class BleScanRuleConfig {

    private String[] mDeviceNames = {};
    private boolean mFuzzy;
    private long mScanTimeOut = 10000;

    /**
     * Whether a scan reports the device advertising name: equal to one of the names, or holding
     * one of them when fuzzy.
     */
    public boolean accepts(String name) {
        if (mDeviceNames.length == 0) {
            return true;
        }
        for (String wanted : mDeviceNames) {
            if (name != null && (mFuzzy ? name.contains(wanted) : name.equals(wanted))) {
                return true;
            }
        }
        return false;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {

        private final BleScanRuleConfig mConfig = new BleScanRuleConfig();

        public Builder setDeviceName(boolean fuzzy, String... name) {
            mConfig.mFuzzy = fuzzy;
            mConfig.mDeviceNames = name == null ? new String[0] : name.clone();
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            mConfig.mScanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return mConfig;
        }
    }
}
