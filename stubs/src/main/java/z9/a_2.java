// Stand-in for OkDownload's EndCause (com.liulishuo.okdownload.core.cause), under the name the project imports (z9.a_2).
package z9;

/**
 * How a download task ended.
 */
public enum a_2 {
    COMPLETED,
    ERROR,
    CANCELED,
    FILE_BUSY,
    SAME_TASK_BUSY,
    PRE_ALLOCATE_FAILED
}
