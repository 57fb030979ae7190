/*
 * Tests ChangeFontInJrxml.ReadFileJrxml, which returns the file's text with blank lines dropped
 * and FONTPATH and HEADPATH replaced by the given paths, or null when the file cannot be read.
 */
package com.quarara.config.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChangeFontInJrxmlTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void dropsBlankLinesAndReplacesBothPlaceholders() throws Exception {
		File jrxml = tmp.newFile("report.jrxml");
		FileWriter writer = new FileWriter(jrxml);
		writer.write("<font pdfFontName=\"FONTPATH\"/>\n\n<image>HEADPATHhead.jpg</image>\n");
		writer.close();

		StringBuffer strBuff = new ChangeFontInJrxml().ReadFileJrxml(jrxml.getPath(), "fonts/a.ttf", "heads/");

		// The empty second line is gone, and each remaining line still ends with a newline.
		assertEquals("<font pdfFontName=\"fonts/a.ttf\"/>\n<image>heads/head.jpg</image>\n", strBuff.toString());
	}

	@Test
	public void answersNullForAMissingFile() {
		// The file is never created, so reading it fails and null is returned instead of an
		// exception.
		assertNull(new ChangeFontInJrxml().ReadFileJrxml(new File(tmp.getRoot(), "none.jrxml").getPath(), "f", "h"));
	}
}
