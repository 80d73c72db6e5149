@file:JvmName("ResultBox")

package app.fontpicker

/**
 * Boxes a Result value for Java code that hands a kotlin.Result back to Kotlin (BackupTask mode 3,
 * read by BackupService.writeBackupToFile): [value] is the success value or the failure made by
 * ResultKt.createFailure. Java can't call Result's constructor.
 */
fun boxResult(value: Any?): Any = Result.success(value)
