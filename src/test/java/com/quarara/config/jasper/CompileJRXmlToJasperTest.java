/*
 * Checks that CompileJRXmlToJasper reads its settings from IBSConfiguration.bat in the folder
 * named by the CONFIG_PATH system property. It must compile three templates into .jasper files
 * under the configured output folder, and write a DailySalesSummary.jrxml copy there with both
 * placeholders replaced.
 */
package com.quarara.config.jasper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CompileJRXmlToJasperTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * CONFIG_PATH is a JVM-wide system property, so it is cleared after each test to keep it out
	 * of later tests.
	 */
	@After
	public void clearConfigPath() {
		System.clearProperty("CONFIG_PATH");
	}

	@Test
	public void compilesTheThreeTemplatesWithTheFontOfTheSettings() throws Exception {
		File config = tmp.newFolder("config");
		File jasper = tmp.newFolder("jasper");
		// The font file is never created; only its path has to appear in the rewritten jrxml.
		String font = tmp.getRoot().getPath() + "/fonts/Report.ttf";
		FileWriter settings = new FileWriter(new File(config, "IBSConfiguration.bat"));
		settings.write("REPORT_FONT_PATH=" + font + "\nREPORT_JRXML_PATH=reports/\nREPORT_JASPER_PATH="
				+ jasper.getPath() + "/\n");
		settings.close();
		System.setProperty("CONFIG_PATH", config.getPath() + "/");

		new CompileJRXmlToJasper().generateJasperReport();

		// Each .jasper file is loaded back and its report name compared, so an empty or unrelated
		// file fails.
		for (String name : new String[] { "DailySalesSummary", "Billing_to_Tesco", "Title_Performance" }) {
			JasperReport report = (JasperReport) JRLoader.loadObject(new File(jasper, name + ".jasper"));
			assertEquals(name, report.getName());
		}
		String jrxml = new String(Files.readAllBytes(new File(jasper, "DailySalesSummary.jrxml").toPath()), "UTF-8");
		// The font path from the settings replaces FONTPATH, and neither placeholder may remain.
		assertTrue(jrxml.contains("pdfFontName=\"" + font + "\""));
		assertFalse(jrxml.contains("FONTPATH"));
		assertFalse(jrxml.contains("HEADPATH"));
	}
}
