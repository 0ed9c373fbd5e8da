/*
 * Describes the server endpoints an instance talks to: API, stats, sniff and debug hosts, fallback
 * hosts, and paths for events, config, logs, reports and acks. Instances come either from
 * HostPresets through forType or from the Builder, whose build method passes it to the private
 * constructor. The Builder's field names do not line up with the HostConfig fields they feed. The
 * constructor's mapping, not the names, decides where each setter's value ends up.
 */
package analytics;

import hosts.HostPresets;

public class HostConfig {




    public String ackPath;
    public String apiHost;
    public String configPath;
    public String[] fallbackHosts;
    public String statsHost;

    public String getEventPath() {
        return eventPath;
    }

    public String getStatsHost() {
        return statsHost;
    }

    public String getAckPath() {
        return ackPath;
    }

    public String getConfigPath() {
        return configPath;
    }

    public String getReportPath() {
        return reportPath;
    }

    public String[] getFallbackHosts() {
        return fallbackHosts;
    }

    public String getLogPath() {
        return logPath;
    }

    public String getDebugHost() {
        return debugHost;
    }

    public String getSniffHost() {
        return sniffHost;
    }

    public String getApiHost() {
        return apiHost;
    }

    public String debugHost;
    public String eventPath;
    public String logPath;
    public String reportPath;
    public String rawHost;

    public String sniffHost;

    /**
     * Builder fields cross over between names here: debugHostValue becomes fallbackHosts,
     * fallbackHostsValue becomes ackPath, and ackPathValue becomes debugHost; any builder field
     * never set arrives as null.
     */
    private HostConfig(Builder builder) {
        this.apiHost = builder.apiHostValue;
        this.eventPath = builder.eventPathValue;
        this.configPath = builder.configPathValue;
        this.fallbackHosts = builder.debugHostValue;
        this.statsHost = builder.statsHostValue;
        this.logPath = builder.logPathValue;
        this.reportPath = builder.reportPathValue;
        this.debugHost = builder.ackPathValue;
        this.ackPath = builder.fallbackHostsValue;
        this.sniffHost = builder.sniffHostValue;
        this.rawHost = builder.rawHostValue;
    }

    /**
     * Delegates entirely to HostPresets, which decides which ids are accepted and what is returned
     * for any other id.
     */
    public static HostConfig forType(int type) {
        return HostPresets.forType(type);
    }

    public static class Builder {
        public String apiHostValue;
        public String eventPathValue;
        public String configPathValue;
        public String[] debugHostValue;
        public String statsHostValue;
        public String logPathValue;
        public String reportPathValue;
        public String ackPathValue;
        public String fallbackHostsValue;
        public String sniffHostValue;
        public String rawHostValue;

        public HostConfig build() {
            return new HostConfig(this);
        }

        /**
         * Stores into fallbackHostsValue, which the constructor copies to ackPath, so getAckPath
         * returns this value.
         */
        public Builder setAckPath(String path) {
            this.fallbackHostsValue = path;
            return this;
        }

        public Builder setApiHost(String host) {
            this.apiHostValue = host;
            return this;
        }

        public Builder setStatsHost(String host) {
            this.statsHostValue = host;
            return this;
        }

        public Builder setSniffHost(String host) {
            this.sniffHostValue = host;
            return this;
        }

        public Builder setReportPath(String path) {
            this.reportPathValue = path;
            return this;
        }

        public Builder setLogPath(String path) {
            this.logPathValue = path;
            return this;
        }

        public Builder setEventPath(String path) {
            this.eventPathValue = path;
            return this;
        }

        /**
         * Stores into debugHostValue, which the constructor copies to fallbackHosts; the same
         * array reference is kept throughout, so later changes to the caller's array show through
         * getFallbackHosts.
         */
        public Builder setFallbackHosts(String[] hosts) {
            this.debugHostValue = hosts;
            return this;
        }

        public Builder setConfigPath(String path) {
            this.configPathValue = path;
            return this;
        }

    }
}
