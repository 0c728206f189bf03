package com.evtaria;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.brinofen.phone.core.voice.ImPlatform;
import com.evtaria.core.storage.StorageUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * Rule for Robolectric tests (and the launcher): starts the server stand-in in this process on a
 * free port and writes "127.0.0.1:PORT" into the file the app reads its server address from
 * (StorageUtils.serverConfigFile, gzcommunity/sa.txt on external storage); stops it after.
 */
public class StandIn extends ExternalResource {
    /**
     * Null until before runs; every accessor below dereferences it.
     */
    private StandInServer server;
    /**
     * Kept so that after deletes the very file that before wrote.
     */
    private File address;

    /**
     * External storage is mounted, as on a phone, before each test's Application starts (a
     * Robolectric plugin, META-INF/services): the app fixes its storage paths, sa.txt among them,
     * when its classes first load, so they lie in this run's own temporary directory.
     */
    public static class MountedStorage implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        }
    }

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the server bind any free port; port() then reports the bound one, which is
        // what goes into the file.
        server = new StandInServer().start(0, StandInServer.KEYSTORE);
        server.store().messenger = ImPlatform::sendInstanceMessage; // the server's notices reach the phones by IM
        address = new File(StorageUtils.serverConfigFile);
        // Creates the storage directory on a fresh run; the result is ignored, so a directory that
        // already exists is fine.
        address.getParentFile().mkdirs();
        // Try-with-resources closes the stream even if the write throws.
        try (FileOutputStream out = new FileOutputStream(address)) {
            out.write(("127.0.0.1:" + server.port()).getBytes(StandardCharsets.US_ASCII));
        }
    }

    @Override
    protected void after() {
        server.stop();
        // Removing the file keeps a later test from reading the address of a stopped server.
        address.delete();
    }

    public int port() {
        return server.port();
    }

    public Store store() {
        return server.store();
    }

    /** Registers an account (phone number or e-mail) as the app's registration leaves it; returns its woId. */
    public String addUser(String account, String password) {
        return store().addUser(account, password);
    }

    /** The last SMS or e-mail code the stand-in made for that phone number or address. */
    public String lastCode(String account) {
        return store().lastCode(account);
    }

    /** Runs the main looper until the condition holds (requests answer on worker threads); fails after 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds with a 50 ms sleep make up the 10 s limit. The condition is checked right
        // after each idle, so a result posted to the main looper counts at once.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for the stand-in server's answer");
    }
}
