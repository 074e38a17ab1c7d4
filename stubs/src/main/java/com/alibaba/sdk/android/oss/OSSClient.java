// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.OSSClient): keeps objects in a local folder.
//
// Folder: System.getProperty("oss.dir") when set, else <app cache dir>/oss. An object is the file
// <folder>/<bucket>/<object key>. An object read (get, head) that is not in the folder yet is
// fetched once from an http(s) endpoint as <endpoint>/<bucket>/<key> and kept there; the
// credentials are kept but never checked.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.Range;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Put copies the file (or bytes) to the object's file, reporting progress per 8 KB; get returns
 * the requested range of the object's file as a stream (progress reported while it is read into
 * memory); head gives length, ETag (MD5) and last-modified time. A missing object is a
 * ServiceException 404 "NoSuchKey"; a local I/O problem a ClientException. Async calls run one
 * at a time on a background thread and end in the callback there.
 */
public class OSSClient implements OSS {
    private static final int CHUNK = 8 * 1024;
    /**
     * Requests run one at a time on a single daemon thread, whatever maxConcurrentRequest says,
     * while the SDK runs them on a pool; a slow fetch delays every later async call.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "oss-local");
        t.setDaemon(true);
        return t;
    });

    private final File root;
    private final String endpoint;
    /**
     * Kept only so updateCredentialProvider has somewhere to put it: no request or URL here is
     * signed, so wrong or expired keys still succeed, unlike the SDK.
     */
    private OSSCredentialProvider credentialProvider;
    private final ClientConfiguration configuration;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this(context, endpoint, credentialProvider, null);
    }

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        // Objects live under this folder rather than at the endpoint; setting the oss.dir property
        // moves the store.
        String dir = System.getProperty("oss.dir");
        if (dir != null && !dir.isEmpty()) {
            this.root = new File(dir);
        } else {
            this.root = new File(context.getApplicationContext().getCacheDir(), "oss");
        }
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.configuration = configuration == null ? ClientConfiguration.getDefaultConf() : configuration;
    }

    public void updateCredentialProvider(OSSCredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
    }

    /** The file that holds an object. */
    public File objectFile(String bucketName, String objectKey) {
        return new File(new File(root, bucketName == null ? "" : bucketName), objectKey == null ? "" : objectKey);
    }

    // ---- put ----

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        checkKey(request.getBucketName(), request.getObjectKey());
        File target = objectFile(request.getBucketName(), request.getObjectKey());
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new ClientException("cannot create folder " + parent);
        }
        OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
        File part = new File(target.getPath() + ".part");
        try (InputStream in = openUpload(request); OutputStream out = new FileOutputStream(part)) {
            long total = request.getUploadData() != null ? request.getUploadData().length
                    : new File(request.getUploadFilePath()).length();
            copy(in, out, request, progress, total);
        } catch (IOException e) {
            part.delete();
            throw new ClientException("upload failed: " + e.getMessage(), e);
        }
        if (target.exists() && !target.delete() || !part.renameTo(target)) {
            throw new ClientException("cannot store " + target);
        }
        OSSLog.logDebug("stored " + target);
        PutObjectResult result = new PutObjectResult();
        fillResult(result);
        result.setETag(md5(target));
        return result;
    }

    private static InputStream openUpload(PutObjectRequest request) throws IOException {
        if (request.getUploadData() != null) {
            return new ByteArrayInputStream(request.getUploadData());
        }
        if (request.getUploadFilePath() == null) {
            throw new IOException("no data to upload");
        }
        return new FileInputStream(request.getUploadFilePath());
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
                                                        OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return submit(request, callback, () -> putObject(request));
    }

    // ---- get ----

    @Override
    public GetObjectResult getObject(GetObjectRequest request) throws ClientException, ServiceException {
        // A missing object is fetched from an http(s) endpoint once and then read from disk; later
        // changes at the endpoint are not seen.
        File file = existing(request.getBucketName(), request.getObjectKey());
        long length = file.length();
        long begin = 0;
        long end = length - 1;
        Range range = request.getRange();
        if (range != null) {
            if (range.getBegin() != Range.INFINITE) begin = range.getBegin();
            if (range.getEnd() != Range.INFINITE) end = Math.min(end, range.getEnd());
            if (range.getBegin() == Range.INFINITE && range.getEnd() != Range.INFINITE) {
                begin = Math.max(0, length - range.getEnd()); // last n bytes
                end = length - 1;
            }
            if (begin >= length || begin > end) {
                begin = 0; // an unusable range gives the whole object
                end = length - 1;
            }
        }
        long count = Math.max(0, end - begin + 1);
        // The whole selected range is read into memory before returning, so a large object costs
        // its full size in heap, unlike the SDK, which streams from the network.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream((int) Math.min(count, Integer.MAX_VALUE));
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(begin);
            byte[] chunk = new byte[CHUNK];
            long done = 0;
            while (done < count) {
                int n = in.read(chunk, 0, (int) Math.min(chunk.length, count - done));
                if (n < 0) break;
                buffer.write(chunk, 0, n);
                done += n;
                if (request.getProgressListener() != null) {
                    request.getProgressListener().onProgress(request, done, count);
                }
            }
        } catch (IOException e) {
            throw new ClientException("download failed: " + e.getMessage(), e);
        }
        GetObjectResult result = new GetObjectResult();
        fillResult(result);
        result.setStatusCode(range != null ? 206 : 200);
        result.setContentLength(buffer.size());
        result.setObjectContent(new ByteArrayInputStream(buffer.toByteArray()));
        result.setMetadata(metadata(file));
        return result;
    }

    @Override
    public OSSAsyncTask<GetObjectResult> asyncGetObject(GetObjectRequest request,
                                                        OSSCompletedCallback<GetObjectRequest, GetObjectResult> callback) {
        return submit(request, callback, () -> getObject(request));
    }

    // ---- head ----

    @Override
    public HeadObjectResult headObject(HeadObjectRequest request) throws ClientException, ServiceException {
        File file = existing(request.getBucketName(), request.getObjectKey());
        HeadObjectResult result = new HeadObjectResult();
        fillResult(result);
        result.setMetadata(metadata(file));
        return result;
    }

    @Override
    public OSSAsyncTask<HeadObjectResult> asyncHeadObject(HeadObjectRequest request,
                                                          OSSCompletedCallback<HeadObjectRequest, HeadObjectResult> callback) {
        return submit(request, callback, () -> headObject(request));
    }

    @Override
    public boolean doesObjectExist(String bucketName, String objectKey) {
        // Checks only the local folder and never fetches, so an object that getObject could still
        // fetch from the endpoint reports false here; the SDK asks the server.
        return objectFile(bucketName, objectKey).isFile();
    }

    /** A file: URL of the object's local file. */
    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        // Gives a file: URL of the local copy, where the SDK builds an http(s) URL on the
        // endpoint.
        return objectFile(bucketName, objectKey).toURI().toString();
    }

    @Override
    public String presignConstrainedObjectURL(String bucketName, String objectKey, long expiredTimeInSeconds) {
        // The expiry is ignored and nothing is signed; the SDK signs the URL with the credentials
        // and the expiry.
        return presignPublicObjectURL(bucketName, objectKey);
    }

    // ---- helpers ----

    private <Q extends OSSRequest, R extends OSSResult> OSSAsyncTask<R> submit(
            Q request, OSSCompletedCallback<Q, R> callback, Callable<R> work) {
        Future<R> future = EXECUTOR.submit(() -> {
            try {
                R result = work.call();
                if (callback != null) callback.onSuccess(request, result);
                return result;
            } catch (ClientException e) {
                if (callback != null) callback.onFailure(request, e, null);
                throw e;
            } catch (ServiceException e) {
                if (callback != null) callback.onFailure(request, null, e);
                throw e;
            } catch (RuntimeException e) {
                ClientException ce = new ClientException(String.valueOf(e.getMessage()), e);
                if (callback != null) callback.onFailure(request, ce, null);
                throw ce;
            }
        });
        return new OSSAsyncTask<>(future);
    }

    private static void checkKey(String bucketName, String objectKey) throws ClientException {
        if (bucketName == null || bucketName.isEmpty()) throw new ClientException("bucket name is empty");
        if (objectKey == null || objectKey.isEmpty()) throw new ClientException("object key is empty");
    }

    private File existing(String bucketName, String objectKey) throws ClientException, ServiceException {
        checkKey(bucketName, objectKey);
        File file = objectFile(bucketName, objectKey);
        if (!file.isFile()) {
            fetch(bucketName, objectKey, file);
        }
        if (!file.isFile()) {
            throw new ServiceException(404, "The specified key does not exist.", "NoSuchKey",
                    newRequestId(), endpoint, objectKey);
        }
        return file;
    }

    /**
     * Fetches an object missing from the folder from an http(s) endpoint into file; a 404 leaves it
     * missing.
     */
    private void fetch(String bucketName, String objectKey, File file) throws ClientException {
        if (endpoint == null || !(endpoint.startsWith("http://") || endpoint.startsWith("https://"))) {
            return;
        }
        StringBuilder url = new StringBuilder(endpoint.replaceAll("/+$", ""));
        for (String segment : (bucketName.replaceAll("^/+|/+$", "") + "/" + objectKey.replaceAll("^/+", "")).split("/")) {
            url.append('/').append(java.net.URLEncoder.encode(segment, java.nio.charset.StandardCharsets.UTF_8)
                    .replace("+", "%20"));
        }
        File part = new File(file.getPath() + ".part");
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url.toString()).openConnection();
            // maxErrorRetry is never read, so a failed fetch is not retried as the SDK would retry
            // it.
            connection.setConnectTimeout(configuration.getConnectionTimeout());
            connection.setReadTimeout(configuration.getSocketTimeout());
            int code = connection.getResponseCode();
            if (code == 404) {
                connection.disconnect();
                return;
            }
            if (code != 200) {
                connection.disconnect();
                throw new ClientException("fetch " + url + " failed: HTTP " + code);
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new ClientException("cannot create folder " + parent);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                copy(in, out, null, null, -1);
            }
            if (!part.renameTo(file)) {
                throw new ClientException("cannot store " + file);
            }
            OSSLog.logDebug("fetched " + url + " to " + file);
        } catch (IOException e) {
            part.delete();
            throw new ClientException("fetch " + url + " failed: " + e.getMessage(), e);
        }
    }

    private static <T> void copy(InputStream in, OutputStream out, T request, OSSProgressCallback<T> progress,
                                 long total) throws IOException {
        byte[] chunk = new byte[CHUNK];
        long done = 0;
        int n;
        while ((n = in.read(chunk)) >= 0) {
            out.write(chunk, 0, n);
            done += n;
            if (progress != null) progress.onProgress(request, done, total);
        }
    }

    private void fillResult(OSSResult result) {
        result.setStatusCode(200);
        result.setRequestId(newRequestId());
    }

    private static String newRequestId() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    private static ObjectMetadata metadata(File file) throws ClientException {
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentLength(file.length());
        metadata.setLastModified(new Date(file.lastModified()));
        metadata.setETag(md5(file));
        return metadata;
    }

    private static String md5(File file) throws ClientException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] chunk = new byte[CHUNK];
            int n;
            while ((n = in.read(chunk)) >= 0) digest.update(chunk, 0, n);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new ClientException("cannot read " + file + ": " + e.getMessage(), e);
        }
    }
}
