package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dz.foundation.base.manager.task.TaskManager;
import com.dz.foundation.base.module.AppModule;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.image.ImageCompressor;

import share.ImageData;
import share.ShareErrorCallback;
import share.ShareErrorData;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 微信分享工具类
 * <p>
 * 负责将分享数据转换为微信SDK格式并发送到微信。
 * <p>
 * 支持的分享内容类型：
 * - 网页链接（WebPage）
 * - 图片（Image）
 * - 文本（Text）
 * <p>
 * 说明：
 * 1. 本类提供静态方法，无需实例化，直接调用即可
 * 2. Android 11+ 上图片通过 FileProvider 提供给微信
 */
public class WeChatShare {

    /**
     * 发送微信分享请求
     * <p>
     * 设置分享场景后将请求发送到微信，失败时通过回调通知。
     *
     * @param activity     当前 Activity
     * @param api          微信API实例（IWXAPI）
     * @param req          分享请求对象（包含消息内容）
     * @param item         分享数据对象
     * @param shareListener 分享结果回调
     */
    public static void sendRequest(
            Activity activity,
            IWXAPI api,
            SendMessageToWX.Req req,
            ImageData item,
            ShareErrorCallback shareListener
    ) {
        // 设置分享场景：index 为 4 时发送到会话（好友聊天），否则发送到朋友圈
        req.scene = item.index == 4 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // 发送分享请求，失败时调用回调
        sendAndNotify(activity, api, item.checked ? 24 : 23, req, shareListener);
    }

    /**
     * 分享网页链接到微信
     * <p>
     * 说明：
     * 1. 使用 WXWebpageObject 封装网页URL
     * 2. 网页预览图由 item 的 bitmap 压缩得到
     * 3. 分享场景由 sendRequest 根据 item 决定
     *
     * @param activity 当前 Activity
     * @param api 微信API实例（IWXAPI）
     * @param item 分享数据对象（包含URL、标题、描述、图标等）
     * @param shareListener 分享结果回调
     *
     * @see WXWebpageObject 微信网页对象
     */
    public static void shareWebpage(Activity activity, IWXAPI api, ImageData item, ShareErrorCallback shareListener) {
        // 创建网页对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = item.url;

        // 创建消息对象
        WXMediaMessage message = new WXMediaMessage(webpage);
        // The label becomes the card title and the name becomes the card description.
        message.title = item.label;        // 分享标题
        message.description = item.name;    // 分享描述
        // 压缩图片作为网页预览图（使用item的bitmap）
        message.thumbData = ImageCompressor.compressToSize(activity, item.bitmap, 30, item.visible);

        // 创建请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("webpage");
        req.message = message;

        sendRequest(activity, api, req, item, shareListener);
    }

    // 参数 i 为请求类型码，当前未使用
    public static void sendAndNotify(Context context, IWXAPI iwxapi, int i, SendMessageToWX.Req req, ShareErrorCallback callback) {
        // A false return from sendReq and any thrown Throwable both report the same error code 2,
        // so a caller cannot tell the two cases apart.
        try {
            if (!iwxapi.sendReq(req)) {
                callback.onShareError(new ShareErrorData(2));
            }
        } catch (Throwable th) {
            try {
                th.printStackTrace();
                callback.onShareError(new ShareErrorData(2));
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * 分享到微信
     * <p>
     * 检查 appId、微信安装状态和版本后，按 item 的 count 选择分享类型：
     * 1-网页，2-图片，3-文本。
     *
     * @param activity    Activity
     * @param appId       appid
     * @param item        分享数据对象
     * @param shareListener 分享结果回调
     */
    public static void shareToWeChat(Activity activity, String appId, ImageData item, ShareErrorCallback shareListener) {
        // A null or empty appId reports code 5 before any API instance is created. After that, the
        // install check (code 6) runs before the version check (code 4).
        if (!TextUtils.isEmpty(appId)) {
            IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
            // 注册appid
            api.registerApp(appId);
            // 检测是否安装了微信
            if (!isWeChatInstalled(api)) {
                shareListener.onShareError(new ShareErrorData(6));
                return;
            }
            // 检测微信是否支持分享
            if (!isApiSupported(api)) {
                shareListener.onShareError(new ShareErrorData(4));
                return;
            }
            // A count outside 1 to 3 returns without sharing anything and without calling the
            // listener.
            final int count = item.count;
            if (count == 1) {
                shareWebpage(activity, api, item, shareListener);
            } else if (count == 2) {
                shareImage(activity, api, item, shareListener);
            } else if (count == 3) {
                shareText(activity, api, item, shareListener);
            }
        } else {
            shareListener.onShareError(new ShareErrorData(5));
        }
    }

    /**
     * 保存图片到分享目录
     * <p>
     * 将图片以 JPEG 格式保存到应用外部文件目录下的 shareData 目录，用于分享到微信。
     * <p>
     * 说明：
     * 1. 通过 TaskManager 执行
     * 2. 保存成功后通过回调返回文件的 Content URI
     * 3. 保存前清理目录中旧的分享图片
     *
     * @param context  上下文对象
     * @param bitmap   要保存的图片 Bitmap
     * @param callback 保存结果回调
     */
    public static void saveShareImage(Context context, Bitmap bitmap, ImagePathCallback callback) {
        // The whole save, including the callback, runs inside the launched task. The lambda yields
        // null as the task result.
        TaskManager.Companion.ioTask(continuation -> {
            OutputStream outputStream = null;
            // Only IOException is caught. On that path the callback is never invoked, so the
            // caller gets neither a URI nor an error.
            try {
            // 1. 创建文件名（使用时间戳确保唯一性）
            String fileName = "img_" + System.currentTimeMillis() + ".jpg";

            // 2. 获取应用的外部文件目录
            File appDir = new File(context.getExternalFilesDir(null), "shareData");

            // 3. 确保目录存在
            if (!appDir.exists()) {
                // Every plain file in the directory is deleted before writing, so only the newest
                // share image is kept. Subdirectories are left in place.
                appDir.mkdirs();
            } else {
                // 清理旧的分享图片
                for (File file : appDir.listFiles()) {
                    if (file.isFile()) {
                        file.delete();
                    }
                }
            }
            File file = new File(appDir, fileName);
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            // Writes a full-size JPEG at quality 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            String uri = getFileUri(context, file);
            callback.onResult(uri);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
            return null;
        });
    }

    /**
     * 检查是否为 Android 11 或更高版本
     */
    public static boolean isAndroid11OrLater() {
        // Build.VERSION_CODES.R is API level 30.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * 分享图片到微信
     * <p>
     * 说明：
     * 1. Android 11+：先将图片保存到分享目录，再通过 FileProvider 的 Content URI 分享
     * 2. Android 11以下：直接使用 Bitmap 分享
     * 3. 缩略图尺寸：135x240
     *
     * @param activity      当前 Activity
     * @param api           微信API实例（IWXAPI）
     * @param item          分享数据对象（包含图片Bitmap等）
     * @param shareListener 分享结果回调
     */
    public static void shareImage(Activity activity, IWXAPI api, ImageData item, ShareErrorCallback shareListener) {
        final Bitmap bitmap = item.bitmap;
        // 检查Bitmap是否为空
        if (bitmap == null) {
            shareListener.onShareError(new ShareErrorData(2));
            return;
        }
            // On API 30 and above, sending happens only after the file is saved, in the save
            // callback. If the save fails, no request is sent and the listener is not told.
            if (isAndroid11OrLater()) {
                saveShareImage(AppModule.INSTANCE.getApplication(), bitmap, result -> {
                        WXImageObject imageObject = new WXImageObject();
                        imageObject.setImagePath(result);
                        WXMediaMessage message = new WXMediaMessage(imageObject);
                        // The thumbnail is forced to 135x240 regardless of the source aspect
                        // ratio. For example, a square 1000x1000 bitmap is stretched vertically.
                        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 135, 240, true);
                        message.thumbData = ImageCompressor.compressToSize(activity, thumbBitmap, 100, true);
                        // 创建请求对象
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = createImageTransaction("img");
                        req.message = message;
                        // Forwards to sendRequest, so the scene is chosen the same way as on the
                        // other paths.
                        dispatch(activity, api, req, item, shareListener);
                    });
            } else {
                // Android 11以下版本：直接使用原始Bitmap
                WXImageObject imageObject = new WXImageObject(bitmap);
                // 创建消息对象
                WXMediaMessage message = new WXMediaMessage();
                message.mediaObject = imageObject;
                // 缩略图
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 135, 240, true);
                message.thumbData = ImageCompressor.compressToSize(activity, thumbBitmap, 100, true);

                // 创建请求对象
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = createTransaction("img");
                req.message = message;
                sendRequest(activity, api, req, item, shareListener);
            }
    }

    /**
     * Returns null when the file is null or does not exist. The authority must match a
     * FileProvider declared as the package name plus ".fileprovider", and the file must lie under
     * one of its configured paths. Read access is granted to the WeChat package.
     */
    public static String getFileUri(Context context, File file) {
        if (file != null && file.exists()) {
            // 通过FileProvider生成Content URI
            Uri contentUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    file
            );
            // 授予微信读取权限
            context.grantUriPermission(
                    "com.tencent.mm", // 微信包名
                    contentUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
            );
            return contentUri.toString();
        }
        return null;
    }

    /**
     * 创建分享事务ID
     *
     * @param type 分享类型前缀（text/img/webpage）
     * @return 唯一的分享事务ID，用于标识分享请求
     */
    public static String createImageTransaction(String type) {
        // Produces the same format as createTransaction.
        return createTransaction(type);
    }

   public static void dispatch(Activity activity, IWXAPI api, SendMessageToWX.Req req, ImageData item, ShareErrorCallback shareListener) {
        sendRequest(activity, api, req, item, shareListener);
    }

    /**
     * 分享文本到微信
     * <p>
     * 说明：
     * 1. 使用 WXTextObject 封装文本内容
     * 2. 文本内容取自 item 的 label 字段
     * 3. 通过 sendRequest 方法设置分享场景并发送分享请求
     *
     * @param activity 当前 Activity
     * @param api 微信API实例（IWXAPI）
     * @param item 分享数据对象（包含要分享的文本）
     * @param shareListener 分享结果回调
     *
     * @see WXTextObject 微信文本对象
     */
    public static void shareText(Activity activity, IWXAPI api, ImageData item, ShareErrorCallback shareListener) {
        // 获取要分享的文本
        String text = item.label;

        // 创建文本对象
        WXTextObject textObject = new WXTextObject();
        // The same text is used both as the content and as the message description.
        textObject.text = text;

        // 创建消息对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = text; // 分享描述
        
        // 创建请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("text");
        req.message = msg;
        
        // 发送分享请求
        sendRequest(activity, api, req, item, shareListener);
    }

    /**
     * 检查微信是否安装
     * <p>
     * 通过微信API检查用户设备上是否安装了微信应用。
     *
     * @param api 微信API实例（IWXAPI）
     * @return true-已安装微信，false-未安装
     */
    public static boolean isWeChatInstalled(IWXAPI api) {
        // 检查微信应用是否安装
        if (!api.isWXAppInstalled()) {
            return false;
        }
        return true;
    }

    /**
     * 检查微信版本是否支持分享
     * <p>
     * 通过微信API检查当前微信版本是否支持分享功能。
     *
     * @param api 微信API实例（IWXAPI）
     * @return true-支持分享，false-不支持（版本过低）
     */
    public static boolean isApiSupported(IWXAPI api) {
        // Compares WeChat's reported supported API level against a fixed minimum. Lower values are
        // treated as unsupported.
        int sdkVersion = api.getWXAppSupportAPI();
        // 检查微信版本是否支持分享
        if (sdkVersion < 620823552) {
            return false;
        }
        return true;
    }

    /**
     * 创建分享事务ID
     * <p>
     * 为每个分享请求生成唯一的事务ID，用于标识和跟踪分享请求。
     *
     * @param type 分享类型前缀（text/img/webpage）
     * @return 唯一的分享事务ID，用于标识分享请求
     */
    public static String createTransaction(String type) {
        // The ID is the prefix followed by the current milliseconds. For example, "img" at 1234 ms
        // gives "img1234". A null prefix gives just "1234". Two calls with the same prefix in the
        // same millisecond produce identical IDs.
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return type + System.currentTimeMillis();
    }
}
