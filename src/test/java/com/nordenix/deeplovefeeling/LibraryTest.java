/*
 * Unit-tests a set of bundled library helpers one by one: public suffix lookup, option maps and
 * their digests, heartbeat codes, binder proxies for the dynamite loader, per-thread ciphers and
 * MACs, thread naming, ad request mapping, file helpers, ad error logging, code tables and
 * deferred tasks. Each test builds its own objects. The exceptions are the public suffix test,
 * which loads the shared INSTANCE, and the tests that use the Robolectric application, its
 * preferences and its log. Binder calls go to the Loader stub defined here, which records what
 * each transaction read, so a proxy's argument order can be compared as a plain list.
 */
package com.nordenix.deeplovefeeling;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.components.LazySet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;

import adsinternal.StateHolder;
import app.common.AdRequestConfig;
import app.crypto.MacFactory;
import app.components.RestrictedContainer;
import app.heartbeat.HeartbeatComponentFactory;
import app.heartbeat.HeartbeatController;
import app.loader.CipherThreadLocal;
import app.loader.DynamiteLoaderProxy;
import app.loader.DynamiteLoaderV2Proxy;
import app.model.ConsentStatus;
import app.model.Gender;
import app.options.Option;
import app.options.Options;
import app.publicsuffix.PublicSuffixList;
import app.quotes.DeferredUiTask;
import app.quotes.MixedActionTask;
import app.request.AdRequestParams;
import app.threading.NamedThreadFactory;
import app.util.AdUtils;
import app.wrapper.IObjectWrapper;
import connection.ConnectionClient;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    static byte[][] labels(String host) {
        String[] parts = host.split("\\.");
        byte[][] labels = new byte[parts.length][];
        for (int i = 0; i < parts.length; i++) {
            labels[i] = parts[i].getBytes(StandardCharsets.UTF_8);
        }
        return labels;
    }

    @Test
    public void publicSuffixRulesAreFoundForHosts() throws Exception {
        PublicSuffixList list = PublicSuffixList.INSTANCE;
        // A latch count of zero confirms that loading finished before any rule is looked up.
        list.load();
        assertEquals(0, list.loadLatch.getCount());
        assertEquals("com.au", PublicSuffixList.findRule(list.rules, labels("www.example.com.au"), 2));
        assertEquals("de", PublicSuffixList.findRule(list.rules, labels("shop.example.de"), 2));
        assertEquals("github.io", PublicSuffixList.findRule(list.rules, labels("a.b.github.io"), 2));
        // A single label with no matching rule yields null.
        assertNull(PublicSuffixList.findRule(list.rules, labels("example"), 0));
        byte[][] wildcard = labels("site.ck");
        wildcard[0] = PublicSuffixList.WILDCARD_RULE;
        assertEquals("*.ck", PublicSuffixList.findRule(list.rules, wildcard, 0));
        assertEquals("www.ck", PublicSuffixList.findRule(list.exceptionRules, labels("www.ck"), 0));
    }

    /**
     * A test option with default 7. Its digest lambda feeds in the key bytes and only the low
     * eight bits of the value, so values must stay within a byte to digest differently.
     */
    static final Option<Integer> SIZE = new Option<>("size", 7, (keyBytes, value, digest) -> {
        digest.update(keyBytes);
        digest.update(value.byteValue());
    });

    /**
     * Hashes an Options with SHA-256 so that two instances can be compared by their digests.
     */
    static byte[] digest(Options options) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        options.updateDigest(digest);
        return digest.digest();
    }

    @Test
    public void optionsCompareAndDigestOnlyTheirStoredValues() throws Exception {
        Options stored = new Options();
        Options empty = new Options();
        // get falls back to the default 7 when nothing is stored. Yet empty and stored differ in
        // equals and in digest, so both look only at stored entries, not defaults.
        assertEquals(Integer.valueOf(7), empty.get(SIZE));
        stored.values.put(SIZE, 3);
        assertEquals(Integer.valueOf(3), stored.get(SIZE));
        assertNotEquals(stored, empty);
        assertFalse(Arrays.equals(digest(stored), digest(empty)));

        Options copy = new Options();
        // putAll copies the stored 3, which gives equal objects, equal hash codes and equal
        // digests.
        copy.putAll(stored);
        assertEquals(stored, copy);
        assertEquals(stored.hashCode(), copy.hashCode());
        assertArrayEquals(digest(stored), digest(copy));
        // keyBytes holds the UTF-8 bytes of the option's key.
        assertArrayEquals("size".getBytes(StandardCharsets.UTF_8), SIZE.keyBytes);
    }

    @Test
    public void heartbeatCodesFollowTheDayOfEachStore() {
        Context context = RuntimeEnvironment.getApplication();
        // The controller is built by the component factory from a restricted container over the
        // application context.
        HeartbeatController controller = (HeartbeatController) HeartbeatComponentFactory.instance.create(new RestrictedContainer(context));
        // As the assertions trace it, the code depends on whether the SDK's stored time and the
        // global stored time fall within the last day. The first call, with nothing stored, gives
        // 4; a second call the same day gives 1; a new SDK name while the global time is recent
        // gives 2.
        assertEquals(4, controller.getHeartbeatCode("fire-ads"));
        assertEquals(1, controller.getHeartbeatCode("fire-ads"));
        assertEquals(2, controller.getHeartbeatCode("fire-iid"));

        SharedPreferences stored = context.getSharedPreferences("HeartbeatStorage", Context.MODE_PRIVATE);
        long dayAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
        // Moving only fire-global back a day gives 3. Moving both back gives 4 again, the same as
        // the first call.
        stored.edit().putLong("fire-global", dayAgo).commit();
        assertEquals(3, controller.getHeartbeatCode("fire-ads"));
        stored.edit().putLong("fire-global", dayAgo).putLong("fire-ads", dayAgo).commit();
        assertEquals(4, controller.getHeartbeatCode("fire-ads"));
    }

    /** Answers each transaction with a wrapper binder and records what it read. */
    static class Loader extends Binder {
        /**
         * Checked with enforceInterface, so a parcel written for another interface name is
         * refused.
         */
        final String descriptor;
        final IBinder answer = new Binder();
        /**
         * Cleared on each transaction, so it holds only the last call's code and arguments, in the
         * order they were read.
         */
        final List<Object> read = new ArrayList<>();
        /**
         * When set, the reply carries this exception instead of the answer, and the proxy call is
         * expected to throw it.
         */
        RuntimeException failure;

        Loader(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(descriptor);
            read.clear();
            read.add(code);
            read.add(data.readStrongBinder());
            read.add(data.readString());
            read.add(data.readInt());
            // Code 7 carries a trailing long; code 8, and every call to a V2 descriptor, carries a
            // second binder; other codes stop after the int.
            if (code == 7) {
                read.add(data.readLong());
            } else if (code == 8 || descriptor.endsWith("V2")) {
                read.add(data.readStrongBinder());
            }
            if (failure != null) {
                // The reply starts with the exception header that the proxy reads first; on
                // success the answer binder follows, and the proxy hands it back.
                reply.writeException(failure);
            } else {
                reply.writeNoException();
                reply.writeStrongBinder(answer);
            }
            // Returning true marks the transaction as handled.
            return true;
        }
    }

    @Test
    public void dynamiteCallsSendTheirCodeAndArgumentsInOrder() throws Exception {
        IBinder context = new Binder();
        IBinder fallback = new Binder();
        // The wrapper lambdas return fixed binders, so the recorded reads can be matched against
        // them by identity.
        IObjectWrapper contextWrapper = () -> context;
        IObjectWrapper fallbackWrapper = () -> fallback;
        Loader loader = new Loader("com.google.android.gms.dynamite.IDynamiteLoader");
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(loader);

        // getModuleContext is sent as code 2 with the wrapper's binder, the name and the version,
        // and the proxy returns the stub's answer binder.
        assertSame(loader.answer, proxy.getModuleContext(contextWrapper, "ads", 5).asBinder());
        assertEquals(Arrays.asList(2, context, "ads", 5), loader.read);
        proxy.createModuleContext(contextWrapper, "ads", 6);
        assertEquals(Arrays.asList(4, context, "ads", 6), loader.read);
        // The boolean true goes over the wire as the int 1, followed by the long 33.
        proxy.createModuleContext(contextWrapper, "ads", true, 33L);
        assertEquals(Arrays.asList(7, context, "ads", 1, 33L), loader.read);
        proxy.getModuleContextWithFallback(contextWrapper, "ads", 8, fallbackWrapper);
        assertEquals(Arrays.asList(8, context, "ads", 8, fallback), loader.read);

        Loader loaderV2 = new Loader("com.google.android.gms.dynamite.IDynamiteLoaderV2");
        DynamiteLoaderV2Proxy proxyV2 = new DynamiteLoaderV2Proxy(loaderV2);
        // A null fallback wrapper is written as a null binder, which the stub records as null.
        proxyV2.getModuleContextV2(contextWrapper, "ads", 1, null);
        assertEquals(Arrays.asList(2, context, "ads", 1, null), loaderV2.read);
        proxyV2.createModuleContextV2(contextWrapper, "ads", 2, fallbackWrapper);
        assertEquals(Arrays.asList(3, context, "ads", 2, fallback), loaderV2.read);

        // With a failure set, the exception crosses the parcel and is thrown from the proxy call.
        loader.failure = new IllegalStateException("module missing");
        assertThrows(IllegalStateException.class, () -> proxy.getModuleContext(contextWrapper, "ads", 5));
    }

    @Test
    public void eachThreadGetsItsOwnCipherAndMacsComeFromTheGivenProvider() throws Exception {
        // Each thread that calls get receives its own object, and repeated calls on one thread
        // return the same one. With argument 1 the object is an AES/CTR/NoPadding cipher; with 0,
        // get returns 0L.
        CipherThreadLocal ciphers = new CipherThreadLocal(1);
        Object mine = ciphers.get();
        Object[] other = new Object[1];
        Thread thread = new Thread(() -> other[0] = ciphers.get());
        thread.start();
        thread.join();
        assertSame(mine, ciphers.get());
        assertNotSame(mine, other[0]);
        assertEquals("AES/CTR/NoPadding", ((javax.crypto.Cipher) mine).getAlgorithm());
        assertEquals(0L, new CipherThreadLocal(0).get());

        // With a null provider only the algorithm name is checked; when a provider is given, the
        // returned Mac must come from that provider.
        MacFactory macs = new MacFactory(0);
        assertEquals("HmacSHA256", ((Mac) macs.getInstance("HmacSHA256", null)).getAlgorithm());
        Provider provider = Mac.getInstance("HmacSHA256").getProvider();
        assertSame(provider, ((Mac) macs.getInstance("HmacSHA256", provider)).getProvider());
        boolean[] active = new boolean[1];
        // receive is expected to call the holder back with true.
        macs.receive((StateHolder) state -> active[0] = state);
        assertTrue(active[0]);
    }

    @Test
    public void namedFactoryNamesItsThreadsAndRunsTheTask() throws Exception {
        boolean[] ran = new boolean[1];
        // The first thread made by the factory carries the given name unchanged.
        Thread thread = new NamedThreadFactory("quote-loader").newThread(() -> ran[0] = true);
        assertEquals("quote-loader", thread.getName());
        thread.start();
        thread.join();
        assertTrue(ran[0]);
    }

    @Test
    public void adRequestsMapGenderAndCollapseKeywords() {
        AdRequestConfig config = new AdRequestConfig();
        config.keywords = Arrays.asList("love", "quotes", "love");
        // Gender code 1 maps to MALE and 2 to FEMALE; the other codes tried, 0 and 9, both give
        // UNKNOWN.
        int[] codes = {1, 2, 0, 9};
        Gender[] genders = {Gender.MALE, Gender.FEMALE, Gender.UNKNOWN, Gender.UNKNOWN};
        for (int i = 0; i < codes.length; i++) {
            config.gender = codes[i];
            assertEquals(genders[i], AdUtils.createAdRequest(config, true).gender);
        }
        AdRequestParams params = AdUtils.createAdRequest(config, true);
        // The repeated "love" appears once because keywords come back as a set, and the birthday
        // is expected to be Date(0).
        assertEquals(new HashSet<>(Arrays.asList("love", "quotes")), params.keywords);
        assertEquals(new Date(0), params.birthday);
        config.keywords = null;
        // Null keywords stay null in the request.
        assertNull(AdUtils.createAdRequest(config, false).keywords);
        assertTrue(AdUtils.isPersonalizedDisabled(1));
    }

    @Test
    public void fileHelpersDeleteTreesAndWriteBytes() throws Exception {
        File base = Files.createTempDirectory("helpers").toFile();
        // resolveFile creates the cache directory under base and returns the file inside it.
        File file = AdUtils.resolveFile("cache", "data.bin", base);
        assertTrue(new File(base, "cache").isDirectory());
        assertTrue(AdUtils.writeBytesToFile(file, new byte[]{1, 2, 3}));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(file.toPath()));
        // Writing to a path that is a directory returns false and does not throw.
        assertFalse(AdUtils.writeBytesToFile(new File(base, "cache"), new byte[]{1}));
        // An empty directory name yields null.
        assertNull(AdUtils.resolveFile("", "data.bin", base));

        assertTrue(AdUtils.deleteRecursive(base));
        assertFalse(base.exists());
        // Deleting a tree that is already gone still returns true.
        assertTrue(AdUtils.deleteRecursive(base));
    }

    @Test
    public void adLoadErrorsReachTheReporterExceptNoFill() {
        // Error code 3 with a no-fill exception is kept out of the AdsCore log, while code 0 is
        // logged with its message.
        AdUtils.logAdLoadError(3, new IllegalStateException("no fill"), "No ad to show.");
        assertTrue(ShadowLog.getLogsForTag("AdsCore").isEmpty());
        AdUtils.logAdLoadError(0, new IllegalStateException("internal"), "Internal error.");
        assertEquals("Internal error.", ShadowLog.getLogsForTag("AdsCore").get(0).msg);

        AdUtils.logTestDeviceInfo(RuntimeEnvironment.getApplication(), false);
        String advice = ShadowLog.getLogsForTag("Ads").get(ShadowLog.getLogsForTag("Ads").size() - 1).msg;
        // The device hint must contain a setTestDeviceIds call with a 32-character uppercase hex
        // id.
        assertTrue(advice, advice.matches(".*setTestDeviceIds\\(Arrays.asList\\(\"[0-9A-F]{32}\"\\)\\).*"));
    }

    @Test
    public void codeTablesFollowTheirComments() {
        // codes is indexed by enum ordinal, so reordering the ConsentStatus constants breaks this
        // table.
        int[] codes = {1, 3, 2, 0};
        for (ConsentStatus status : ConsentStatus.values()) {
            assertEquals(codes[status.ordinal()], AdUtils.consentStatusToCode(status));
        }
        // Indexes 0 to 4 map to 1 to 5; indexes outside that range, such as -1 and 5, return 1.
        for (int index = 0; index < 5; index++) {
            assertEquals(index + 1, AdUtils.findValueForIndex(index));
        }
        assertEquals(1, AdUtils.findValueForIndex(-1));
        assertEquals(1, AdUtils.findValueForIndex(5));
    }

    @Test
    public void deferredTasksFinishJobsFillPendingSetsAndDisconnect() {
        // Given a JobService and a null second argument, running the task finishes the job.
        JobInfoSchedulerService service = Robolectric.buildService(JobInfoSchedulerService.class).create().get();
        new MixedActionTask(service, null).run();
        assertTrue(shadowOf(service).getIsJobFinished());

        LazySet pending = new LazySet();
        com.google.firebase.inject.Provider<Object> provider = () -> "value";
        // While actualSet is null, the provider itself is queued in providers. Once a set exists,
        // the provider's value is added to it.
        new MixedActionTask(pending, provider).run();
        assertTrue(pending.providers.contains(provider));
        pending.actualSet = new HashSet<>();
        new MixedActionTask(pending, provider).run();
        assertTrue(pending.actualSet.contains("value"));

        ConnectionClient client = new ConnectionClient();
        // After DeferredUiTask runs, the client must not be connected.
        new DeferredUiTask(client).run();
        assertFalse(client.connected);
    }
}
