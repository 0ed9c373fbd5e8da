/*
 * Sends tracking logs to a log server in the background. log and enqueue number each entry, start
 * the workers lazily and put the entry on a priority queue ordered by that number. Workers run on
 * a single handler thread: they take entries, encrypt the payload and post it as a form to a path
 * chosen by the log type. A failed entry is requeued once. The singleton owns the queue, the HTTP
 * client and the thread, all created in its constructor.
 */
package com.dz.business.track.tracker;

import android.os.Handler;
import android.os.HandlerThread;

import com.dz.foundation.base.utils.Logger2;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import crypto.AesHexCipher;
import session.TrackKv;
import testmode.TestModeSwitch;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@NBSInstrumented
public class LogPoster {
    public static class InstanceHolder {
        /**
         * Created when the holder class is first loaded, so the client and thread start with the
         * first getInstance call.
         */
        public static LogPoster instance = new LogPoster();

        public static LogPoster get() {
            return instance;
        }
    }

    public static LogPoster getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Incremented by each enqueue to give the entry its queue position.
     */
    public int seqCounter = 0;
    public int lastSeq = -1;
    public int urlIndex = 1;
    public OkHttpClient httpClient;

    public static class LogThread extends HandlerThread {
        Handler handler;

        /**
         * Starts the thread before building the Handler, because getLooper returns null for a
         * thread that has not been started.
         */
        public LogThread() {
            this("logPostThread");
            start();
            handler = new Handler(getLooper());
        }

        public LogThread(String name) {
            super(name);
        }

        /**
         * Runs the runnable on this thread's looper; the call itself may come from any thread.
         */
        public void post(Runnable runnable) {
            handler.post(runnable);
        }
    }

    public LogThread workThread;

    public final String buildUrl(String path) {
        // The log server setting (scheme://host[:port]) wins over the built-in hosts.
        String server = TrackKv.INSTANCE.getLogServer();
        // The setting is used verbatim, so it must carry its own scheme. Only the built-in hosts
        // get https prepended.
        if (!server.isEmpty()) {
            return server + path;
        }
        boolean test = TestModeSwitch.INSTANCE.isTestMode();
        // Test mode picks the staging host, otherwise the live one. The result is https, then the
        // host, then the path.
        String host = test ? testHost : liveHost;
        return "https://" + host + path;
    }

    /**
     * Hosts (and the log server setting) are read at request time, so changing them affects
     * entries that are already queued.
     */
    public static String testHost = "staging-tracker.example";
    public static String liveHost = "tracker.example";

    public static String encrypt(String log) throws Exception {
        // The returned text is what the worker posts as the json field. An exception here
        // propagates to the worker, which counts it as a failed send.
        return AesHexCipher.encryptToHex(log, "YOUR_16_BYTE_KEY", "YOUR_16_BYTE_IV_");
    }

    public class LogQueue {
        public PriorityBlockingQueue<LogEntry> entries;
        public LogWorker[] workers;

        public LogQueue() {
            // The queue is unbounded and ordered by LogEntry.compareTo. take returns the lowest
            // waiting sequence number and blocks while the queue is empty.
            entries = new PriorityBlockingQueue<>();
            workers = new LogWorker[3];
            for (int i = 0; i < 3; i++) {
                workers[i] = new LogWorker("work:" + i);
            }
        }

        public void startWorkers() { // lazy start worker
            for (int i = 0; i < 3; i++) {
                LogWorker worker = workers[i];
                // Checks without the lock first, then rechecks under the queue's lock, so
                // concurrent enqueue calls post each worker to the thread at most once. started is
                // volatile, so the unlocked read sees the latest value.
                if (!worker.started) {
                    // 启动线程
                    synchronized (this) {
                        if (!worker.started) {
                            workThread.post(worker);
                            worker.started = true;
                        }
                    }
                }
            }
        }

        @NBSInstrumented
        public class LogWorker implements Runnable {
            private String workTag;
            private volatile boolean started;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            public LogWorker(String tag) {
                this.workTag = tag;
            }

            @Override
            public void run() {
                try {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    while (true) {
                        try {
                            // Blocks until an entry arrives; an interrupt goes to the
                            // InterruptedException handler below.
                            LogEntry take = entries.take();
                            if (take != null) {
                                boolean sendSucc;
                                try {
                                    String encryptStr = encrypt(take.payload);
                                    RequestBody formBody = new FormBody.Builder()
                                            .add("json", encryptStr)
                                            .add("isencrypt", "1")
                                            .build();
                                    String path;
                                    // Types 105 and 106 each have their own endpoint and every
                                    // other type uses the default path, e.g. type 3 posts to
                                    // /clientlogpd.php.
                                    if (take.logType == 105)
                                        path = "/clientlog_bgdj.php";
                                    else if (take.logType == 106)
                                        path = "/client_standard_log.php";
                                    else {
                                        path = "/clientlogpd.php";
                                    }
                                    String url = buildUrl(path);
                                    Request request = new Request.Builder()
                                            .url(url)
                                            .post(formBody)
                                            .build();
                                    Response response = httpClient.newCall(request).execute();
                                    sendSucc = response.isSuccessful();
                                    // Closing releases the connection back to the client; only the
                                    // success flag is kept.
                                    response.close();
                                    if (sendSucc) {
                                        Logger2.warn("DzLog", "post log success:(" + workTag + ")" + take.payload);
                                        // Skips the failure handling below. Any exception, from
                                        // encryption or the network alike, falls through to it
                                        // instead.
                                        continue;
                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                                Logger2.warn("DzLog", "post log failure:(" + workTag + ")[" + take.retryCount + "]" + take.payload);
                                take.retryCount += 1;
                                // Allows two attempts in all. The first failure sets retryCount to
                                // 1 and requeues; the second sets it to 2 and drops the entry.
                                // Since seqNo is unchanged, the requeued entry sorts ahead of logs
                                // enqueued after it.
                                if (take.retryCount < 2) {
                                    addEntry(take);
                                }
                            } else {
                                break;
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            synchronized (this) {
                                // Marks the worker stopped before it leaves the loop, so a later
                                // startWorkers call posts it again.
                                started = false;
                            }
                            break;
                        }
                    }
                } finally {
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }
        }

        public void addEntry(LogEntry entry) {
            entries.put(entry);
        }
    }


    public LogQueue logQueue;

    public LogPoster() {
        logQueue = new LogQueue();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(15, TimeUnit.SECONDS);
        httpClient = NBSOkHttp3Instrumentation.builderInit(builder);
        workThread = new LogThread();
    }

    public class LogEntry implements Comparable<LogEntry> {
        public String payload;
        public int seqNo;
        public int logType;
        /**
         * Counts failed sends; the worker's retry limit reads it.
         */
        public int retryCount = 0;

        public LogEntry(int seqNo, String payload, int type) {
            this.seqNo = seqNo;
            this.payload = payload;
            this.logType = type;
        }

        @Override
        public int compareTo(LogEntry that) {
            // Lower sequence numbers sort first, so entries go out in enqueue order apart from
            // requeued ones.
            return this.seqNo - that.seqNo;
        }
    }

    public final void enqueue(String log, int logType) {
        int logNo = seqCounter++;
        // Workers start on demand here rather than in the constructor, so the first enqueue
        // launches them.
        logQueue.startWorkers();
        LogEntry entry = new LogEntry(logNo, log, logType);
        logQueue.addEntry(entry);
    }

    public void log(String log, int logType) {
        // Writes the log to the debug logger before queuing it, so it is visible even if the post
        // later fails.
        Logger2.debug("DzLog", log);
        enqueue(log, logType);
    }
}
