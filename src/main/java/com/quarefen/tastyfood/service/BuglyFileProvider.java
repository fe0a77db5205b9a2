/*
 * Subclasses FileProvider without changes, giving a separate provider class.
 */
package com.quarefen.tastyfood.service;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
