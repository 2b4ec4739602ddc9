/*
 * Downloads an update package in a started foreground service, shows its progress in a
 * notification, then hands the finished file to the system installer. onStartCommand first starts
 * a worker thread with its own Looper and Handler, and blocks on a latch until that Handler
 * exists. It then builds the notification and starts the RxHttp download. Download callbacks store
 * the latest percentage and post message codes to the Handler. Later notification updates, toasts,
 * the install and stopSelf all run on that worker thread, so the builder, notification manager,
 * destination path and progress value are fields shared between the main thread and the worker.
 */
package com.ralrolor.dzokhn.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.app.BaseApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import rxhttp.wrapper.param.RxHttp;

//Service中进行下载器之间的耗时操作
    public class DownloadService extends Service {


    /**
     * Last notification built by the worker thread; it is rebuilt from builder on start and on
     * each progress step.
     */
    private Notification notification;
    private NotificationManager notificationManager;
    /**
     * A single builder is reused for every update, so changes such as progress or content text
     * carry into later notify calls; the worker reads and changes it after onStartCommand creates
     * it.
     */
    private NotificationCompat.Builder builder;
    /**
     * Shared by startForeground and every notify and cancel call, so they all address the same
     * notification.
     */
    private final int NotificationID = 1;

    /**
     * Written by the worker thread and read by the main thread, hence volatile; it is set only
     * once the worker's Looper is prepared.
     */
    private volatile Handler handler;
    /**
     * A fresh one-count latch is made for each start; the worker counts it down after assigning
     * handler.
     */
    private CountDownLatch handlerReady;

    /**
     * Used both when creating the channel and when building the notification; the two must match
     * or the notification has no channel on Android 8 and later.
     */
    protected static final String CHANNEL_ID = "ander_dorwloadapk_notification";
    /**
     * Latest percentage from 0 to 100, written by the progress callback on the main thread and
     * read by the worker when it handles DOWN_LOADING.
     */
    private int progressCount=0;
    private File updateFile;

    private String app_name;
    private int downloadCount=0;
    private int totalSize;
    public static final String KEY_APP_NAME="ralrolor";

    /**
     * Message codes carried in Message.what; the worker's handler switches on them, so any new
     * code needs a case there.
     */
    public static final int DOWN_SUCCESS=1;
    public static final int DOWN_LOADING=2;
    public static final int DOWN_ERROR=3;
    public static final int DOWN_START=4;
    public static final String KEY_DOWN_URL="Key_Down_Url";
    private static final int TIMEOUT = 15000;
    /**
     * Set by downloadUpdateFile before the request starts, and read later by installApk to locate
     * the file.
     */
    private String destPath;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On a sticky restart the system may deliver a null intent, so the name is read only when
        // an intent is present.
        if (intent !=null){
            app_name=intent.getStringExtra(KEY_APP_NAME);
        }
        // A repeated start quits the previous worker's Looper so its thread ends; messages still
        // queued for it are dropped.
        if (handler != null) {
            handler.getLooper().quit();
        }
        handlerReady = new CountDownLatch(1);
        new Thread(new UpLoadDataThread()).start();
        try {
            // Blocks the main thread until the worker has created handler, so downloadUpdateFile
            // sees it set. If interrupted, the flag is restored and startup carries on without
            // waiting further.
            handlerReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // notificationManager and builder are read inside handleMessage, so they must be assigned
        // before createThread posts DOWN_START.
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            createNotificationChannel(notificationManager);
        }
        builder=getNotificationBuilder();
        // The download starts before startForeground; if startForeground throws, the failure is
        // only printed and the download keeps running.
        createThread();
        try {
            //此处必须传一个id,不能为0
            startForeground(NotificationID, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The base Service implementation returns START_STICKY for current targets, so the system
        // may restart the service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }
    /**
     * 创建通知channel
     * @param manager
     */
    private void createNotificationChannel(NotificationManager manager) {
        // High importance lets the progress notification show as a heads-up. Once a channel with
        // this id exists, creating it again does not change its importance, lights or lock-screen
        // settings, so edits here do not reach devices that already have the channel.
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                "ander drowload apk default channel.",
                NotificationManager.IMPORTANCE_HIGH);
        channel.canBypassDnd();//可否绕过，请勿打扰模式
        channel.enableLights(true);//闪光
        channel.enableVibration(false);//震动
        channel.shouldShowLights();//是否会闪光

        channel.getAudioAttributes();//获得通知音频属性
        channel.setLightColor(Color.RED);//闪关灯颜色
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置可查看的通知级别
        channel.setShowBadge(true);//桌面launcher消息角标
        channel.setBypassDnd(true);//绕过请勿打扰
        manager.createNotificationChannel(channel);
    }

    /**
     * The progress maximum of 100 matches the 0 to 100 percentage the download reports, and the
     * first text is the progress label followed by 0%.
     */
    public NotificationCompat.Builder getNotificationBuilder() {
        return new NotificationCompat.Builder(BaseApplication.getInstance(), CHANNEL_ID)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(getStrings(R.string.updating))
                .setSmallIcon(R.mipmap.app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo))
                .setColor(getResources().getColor(R.color.tab))
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_MAX)//设置该通知优先级
                .setAutoCancel(false)//设置这个标志当用户单击面板就可以让通知将自动取消
                .setOnlyAlertOnce(true)//当以后参数与上一条通知参数一致时，不发出声音或振动
                .setContentText(getStrings(R.string.download_progress)+ "0%")
                .setProgress(100, 0, false);
    }
    /**
     * 创建线程下载文件
     */
    public void createThread() {
        // Exceptions thrown while setting up the request are printed and swallowed, so
        // onStartCommand always goes on to startForeground.
        try {
            downloadUpdateFile(destPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void downloadUpdateFile(String durl) throws Exception {
        if (handler != null) {
            // Only this branch posts DOWN_START, which shows the first notification and the toast
            // before any progress arrives.
            handler.sendEmptyMessage(DOWN_START);
            destPath = getExternalCacheDir()+"/ralrolor.apk";
            RxHttp.get("/manage/version/okaz.apk")
                    .asDownload(destPath, progress -> {
                        int progress1 = progress.getProgress();//当前进度 0-100
                        long currentSize = progress.getCurrentSize();//当前已下载的字节大小
                        long totalSize = progress.getTotalSize();//要下载的总字节大小
                        Log.e( "RxHttp", "downLoadApp: " + progress1 );
                        progressCount=progress1;
                        handler.sendEmptyMessage(DOWN_LOADING);
                    }, AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        handler.sendEmptyMessage(DOWN_SUCCESS);
                    }, throwable -> {
                        handler.sendEmptyMessage(DOWN_ERROR);
                        Log.e( "RxHttp", "downLoadApp: " + throwable.getMessage() );
                    });
        }else{
            destPath = getExternalCacheDir()+"/ralrolor.apk";
            RxHttp.get("/manage/version/okaz.apk")
                    .asDownload(destPath, progress -> {
                        int progress1 = progress.getProgress();//当前进度 0-100
                        long currentSize = progress.getCurrentSize();//当前已下载的字节大小
                        long totalSize = progress.getTotalSize();//要下载的总字节大小
                        Log.e( "RxHttp", "downLoadApp: " + progress1 );
                        progressCount=progress1;
                        handler.sendEmptyMessage(DOWN_LOADING);
                    }, AndroidSchedulers.mainThread())

                    .subscribe(s -> {
                        handler.sendEmptyMessage(DOWN_SUCCESS);
                    }, throwable -> {
                        handler.sendEmptyMessage(DOWN_ERROR);
                        Log.e( "RxHttp", "downLoadApp: " + throwable.getMessage() );
                    });
        }

    }

    /**
     * 安装APK文件
     */
    private void installApk() {
        // A Service is not an Activity, so NEW_TASK is required to start the installer activity
        // from here.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 a file URI passed to another app throws FileUriExposedException, hence the
        // content URI with a read grant. The provider's configured paths must cover the external
        // cache directory that holds destPath, or getUriForFile throws.
        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上 //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   //参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(this, "com.ralrolor.dzokhn.fileprovider", new File(destPath));
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Below API 24 the installer receives the plain file path.
            intent.setDataAndType(Uri.fromFile(new File(destPath)),
                    "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }
    /**
     * 处理下载状态消息的线程
     */
    class UpLoadDataThread implements Runnable {
        @Override
        public void run() {
            // Handler's no-argument constructor binds to the current thread's Looper, so prepare
            // must run first or construction throws.
            Looper.prepare();
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case DOWN_START:
                            // First post of the notification from the worker; startForeground may
                            // already have shown the same id, in which case this replaces it.
                            notification = builder.build();
                            notificationManager.notify(NotificationID, notification);
                            Toast.makeText(DownloadService.this, "已添加下载任务", Toast.LENGTH_SHORT).show();
                            break;
                        case DOWN_SUCCESS:
                            try{
                                // Any failure to vibrate, such as a missing permission, is
                                // swallowed so installation still proceeds.
                                Vibrator vibrator = (Vibrator) DownloadService.this.getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(500);//震动时长（毫秒）
                            }catch (Exception e){}
                            // The installer is launched before the notification is cancelled and
                            // the service stopped; the cached file must stay in place until the
                            // installer has read it.
                            installApk();
                            builder.setContentText(getStrings(R.string.download_success));
                            notificationManager.notify(NotificationID, builder.build());
                            // The success text is posted and cancelled straight away, so the user
                            // sees the notification disappear rather than a finished state.
                            notificationManager.cancel(NotificationID);
                            DownloadService.this.stopSelf();
                            // Quitting ends Looper.loop and with it the worker thread; messages
                            // still queued are discarded.
                            getLooper().quit();
                            break;
                        case DOWN_ERROR:
                            builder.setAutoCancel(true);
                            notificationManager.cancel(NotificationID);
                            Toast.makeText(DownloadService.this, R.string.download_stop, Toast.LENGTH_SHORT).show();
                            DownloadService.this.stopSelf();
                            postDelayed(getLooper()::quit, 3500);//toast由本线程显示，稍后再退出
                            break;
                        case DOWN_LOADING:
                            // Uses whatever progressCount the main thread stored last, so several
                            // queued progress posts can show the same value.
                            builder.setProgress(100, progressCount, false);
                            builder.setContentText(getStrings(R.string.download_progress)+progressCount+" %");
                            notification = builder.build();
                            notificationManager.notify(NotificationID, notification);
                            break;
                    }
                }
            };
            // Released only after handler is assigned, which is what onStartCommand waits for.
            handlerReady.countDown();
            Looper.loop();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; callers of bindService get no interface.
        return null;
    }

    public static void trustAllHosts() {
        TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {
            public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[] {};
            }

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                Log.i("trustAllHosts", "checkClientTrusted");
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                Log.i("trustAllHosts", "checkServerTrusted");
            }
        } };

    }
    /**
     * Throws Resources.NotFoundException for an unknown id.
     */
    private String getStrings(int id){
        return getResources().getString(id);
    }
    /**
     * Divides in double and formats to one decimal place: 1 and 4 give 0.25, shown as 25.0%. A
     * total of zero gives a non-finite quotient instead of an exception.
     */
    private String getPercent(int d,int t){
        double a = d;
        double b = t;
        DecimalFormat df = new DecimalFormat("0.0%");
        String percentage = df.format(a * 1.0 / b);
        return percentage;
    }


}
