/*
 * Prepares share data. parseShareItems turns a comma-separated list of channel numbers into
 * ShareItem objects. buildShareEntity attaches a UMImage to a share entity from either an image
 * URL or a Base64 string.
 */
package share;

import android.content.Context;
import android.text.TextUtils;

import com.zalrilor.cpt.share.entity.OsShareEntity;
import com.umeng.socialize.media.UMImage;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import shareoption.ShareItem;

public class ShareHelper {
    /**
     * 初始化分享要显示的选项列表
     * <p>
     * 此方法根据传入的分享字符串初始化分享选项列表。若字符串为空，则默认包含所有分享方式；
     * 否则，根据字符串中的分享选项构建列表。
     *
     * @param shareStr 分享选项字符串，多个选项以逗号分隔。例如："1,2,3,4,5,6" 表示六个分享渠道
     * @return 包含所有启用的分享选项的列表
     */
    public static List<ShareItem> parseShareItems(String shareStr) {
        List<ShareItem> list = new ArrayList<>();
        // 判断传入的字符串是否为空
        if (TextUtils.isEmpty(shareStr)) {
            // 清空列表，然后添加所有默认的分享选项
            list.clear();
            // Empty or null input yields six items with types 1 through 6, in order.
            for (int i = 1; i < 7; i++) {
                ShareItem shareItem = new ShareItem();
                shareItem.setType(i);
                list.add(shareItem);
            }
        } else {
            // 使用逗号分隔字符串
            String[] share_switch = shareStr.split(",");
            // 判断分隔后的数组是否有效
            if (share_switch != null && share_switch.length > 0) {
                // 清空列表，然后根据分隔后的数组添加分享选项
                list.clear();
                for (int i = 0; i < share_switch.length; i++) {
                    ShareItem shareItem = new ShareItem();
                    shareItem.setType(Integer.parseInt(share_switch[i]));
                    list.add(shareItem);
                }
            }
        }
        return list;
    }

    /**
     * 构建分享实体对象
     *
     * @param content 需要分享的内容对象
     * @param context 上下文环境，用于处理分享时的环境需求
     * @return 构建好的分享实体对象
     */
    public static OsShareEntity buildShareEntity(Object content, Context context) {
        // 初始化分享实体对象
        OsShareEntity osShareEntity = new OsShareEntity();
        // 验证传入的内容和上下文是否有效，如果无效则直接返回初始化的空实体
        if (content == null || context == null) {
            // Null content or a null context returns a fresh, empty entity rather than null.
            return osShareEntity;
        }
        // 将通用的Object类型内容强制转换为OsShareEntity类型
        OsShareEntity shareEntity = (OsShareEntity) content;
        // 如果分享实体包含图像URL，则尝试设置分享图像
        if (!TextUtils.isEmpty(shareEntity.getImgsUrl())) {
            // 创建URI对象以解析图像URL
            URI uri = URI.create(shareEntity.getImgsUrl());
            // 获取URI的scheme，用于判断URL类型（如http、file等）
            String scheme = uri.getScheme();
            // 如果scheme不为空，则将其作为图像URL设置到分享实体中
            if (!TextUtils.isEmpty(scheme)) {
                // 根据图像URL和上下文创建UMImage对象，并设置到分享实体中
                shareEntity.setShareImage(new UMImage(context, shareEntity.getImgsUrl()));
            } else {
                // 将Base64编码的图像解码为Bitmap，并创建UMImage对象设置到分享实体中
                shareEntity.setShareImage(new UMImage(context, BitmapUtils.decodeBase64Bitmap(shareEntity.getImgsUrl())));
            }
        }
        // 返回构建好的分享实体对象
        return shareEntity;
    }
}
