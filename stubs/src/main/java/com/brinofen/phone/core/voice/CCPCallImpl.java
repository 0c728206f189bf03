/*
 * Stand-in for the VoIP/IM SDK's CCPCallImpl (com.brinofen.phone.core.voice.CCPCallImpl): the SDK
 * instance of this process. It keeps the application context, the Devices created here, and the
 * SDK thread ("CCP-SDK", a looper thread) on which every listener callback is delivered.
 */
package com.brinofen.phone.core.voice;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.brinofen.phone.core.voice.media.RecordController;
import com.brinofen.phone.core.voice.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CCPCallImpl {

    private static CCPCallImpl instance;

    private final CallControlManager callControlManager = new CallControlManager();
    private final List<DeviceImpl> devices = new ArrayList<DeviceImpl>();
    private Context context;
    private boolean initialized;
    private Handler handler;
    private String privateCloudCompanyId;
    private String privateCloudHost;

    private CCPCallImpl() {
    }

    public static synchronized CCPCallImpl getInstance() {
        if (instance == null) {
            instance = new CCPCallImpl();
        }
        return instance;
    }

    public CallControlManager getCallControlManager() {
        return callControlManager;
    }

    synchronized void init(Context context, final CCPCall.InitListener listener) {
        if (context == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new IllegalArgumentException("context is null"));
                }
            });
            return;
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        initialized = true;
        Logger.log("[CCPCallImpl - init] SDK initialized.");
        post(new Runnable() {
            @Override
            public void run() {
                listener.onInitialized();
            }
        });
    }

    synchronized boolean isInitialized() {
        return initialized;
    }

    void shutdown() {
        List<DeviceImpl> created;
        synchronized (this) {
            initialized = false;
            created = new ArrayList<DeviceImpl>(devices);
        }
        for (DeviceImpl device : created) {
            device.release();
        }
        Logger.log("[CCPCallImpl - shutdown] SDK shut down.");
    }

    Device createDevice(DeviceListener listener, Map<String, String> params) {
        DeviceImpl device = new DeviceImpl(this, listener, params);
        synchronized (this) {
            devices.add(device);
        }
        post(new InitRunnable(device, callControlManager, params));
        return device;
    }

    synchronized void removeDevice(DeviceImpl device) {
        devices.remove(device);
    }

    synchronized Context getContext() {
        return context;
    }

    synchronized void setPrivateCloud(String companyId, String host, boolean nativeCheck) {
        privateCloudCompanyId = companyId;
        privateCloudHost = host;
        Logger.log("[CCPCallImpl - setPrivateCloud] company " + companyId + ", host " + host);
    }

    private synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("CCP-SDK");
            thread.start();
            handler = new Handler(thread.getLooper());
            // The recorder's amplitude polling runs on this looper.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    RecordController.getInstance();
                }
            });
        }
        return handler;
    }

    void post(Runnable task) {
        handler().post(task);
    }

    void postDelayed(Runnable task, long delayMillis) {
        handler().postDelayed(task, delayMillis);
    }

    void removeCallbacks(Runnable task) {
        handler().removeCallbacks(task);
    }
}
