/*
 * Prepares and compiles three JasperReports templates in turn, each in the same way. For each one,
 * ReadFileJrxml receives the source JRXML path plus the font and output directories. If it returns
 * a buffer, CreateFileJrxml writes that buffer into the output directory under the JRXML name.
 * JasperCompileManager then compiles that output-directory copy into a .jasper file beside it. All
 * paths come from static fields of IBSReaderPath. A single try block covers all three reports, so
 * an exception in any step skips the reports after it and only its message is logged.
 */
package com.quarara.config.jasper;

import com.quarara.config.reader.IBSReaderPath;
import com.quarara.config.utility.ChangeFontInJrxml;

import net.sf.jasperreports.engine.JasperCompileManager;

import org.apache.log4j.Logger;

public class CompileJRXmlToJasper {
	private static final transient Logger logger = Logger.getLogger(CompileJRXmlToJasper.class);

	/**
	 * Each report has a source and compiled file-name pair that differ only in extension, and each
	 * name is appended to a directory path from IBSReaderPath.
	 */
	String dailySaleSummaryJrxml = "DailySalesSummary.jrxml";
	String dailySaleSummaryJasper = "DailySalesSummary.jasper";
	String BillingToTescoJrxml = "Billing_to_Tesco.jrxml";
	String BillingToTescoJasper = "Billing_to_Tesco.jasper";
	String Title_PerformanceJrxml = "Title_Performance.jrxml";
	String Title_PerformanceJasper = "Title_Performance.jasper";

	public void generateJasperReport() {
		StringBuffer strBuff = null;
		ChangeFontInJrxml chFontJrxml = null;

		try {
			// sets up the static report paths
			new IBSReaderPath();

			chFontJrxml = new ChangeFontInJrxml();
			strBuff = chFontJrxml.ReadFileJrxml(
					IBSReaderPath.REPORT_JRXML_PATH + dailySaleSummaryJrxml,
					IBSReaderPath.REPORT_FONT_PATH,
					IBSReaderPath.REPORT_JASPER_PATH);

			// When no buffer comes back nothing is written, yet the compile below still reads from
			// the output directory, so it uses whatever copy is already there.
			if (strBuff != null) {
				chFontJrxml.CreateFileJrxml(IBSReaderPath.REPORT_JASPER_PATH + dailySaleSummaryJrxml, strBuff);

				chFontJrxml = null;
				strBuff = null;
			}

			logger.info("Finish >>>>>>>>");
			logger.info("JRXML  >>>>>>>>>>>" + IBSReaderPath.REPORT_JRXML_PATH + dailySaleSummaryJrxml);
			logger.info("JASPER  >>>>>>>>>>>" + IBSReaderPath.REPORT_JASPER_PATH + dailySaleSummaryJasper);
			JasperCompileManager.compileReportToFile(IBSReaderPath.REPORT_JASPER_PATH + dailySaleSummaryJrxml,
					IBSReaderPath.REPORT_JASPER_PATH + dailySaleSummaryJasper);

			chFontJrxml = new ChangeFontInJrxml();
			strBuff = chFontJrxml.ReadFileJrxml(IBSReaderPath.REPORT_JRXML_PATH + BillingToTescoJrxml,
					IBSReaderPath.REPORT_FONT_PATH,
					IBSReaderPath.REPORT_JASPER_PATH);

			if (strBuff != null) {
				chFontJrxml.CreateFileJrxml(IBSReaderPath.REPORT_JASPER_PATH + BillingToTescoJrxml, strBuff);

				chFontJrxml = null;
				strBuff = null;
			}
			logger.info("Finish >>>>>>>>");
			JasperCompileManager.compileReportToFile(IBSReaderPath.REPORT_JASPER_PATH + BillingToTescoJrxml,
					IBSReaderPath.REPORT_JASPER_PATH + BillingToTescoJasper);

			chFontJrxml = new ChangeFontInJrxml();
			strBuff = chFontJrxml.ReadFileJrxml(IBSReaderPath.REPORT_JRXML_PATH + Title_PerformanceJrxml,
					IBSReaderPath.REPORT_FONT_PATH,
					IBSReaderPath.REPORT_JASPER_PATH);

			if (strBuff != null) {
				chFontJrxml.CreateFileJrxml(IBSReaderPath.REPORT_JASPER_PATH + Title_PerformanceJrxml, strBuff);

				chFontJrxml = null;
				strBuff = null;
			}
			logger.info("Finish >>>>>>>>");
			JasperCompileManager.compileReportToFile(IBSReaderPath.REPORT_JASPER_PATH + Title_PerformanceJrxml,
					IBSReaderPath.REPORT_JASPER_PATH + Title_PerformanceJasper);

		} catch (Exception e) {
			logger.error(e.getMessage());
		}
	}

	public static void main(String[] args) {
		CompileJRXmlToJasper compile = new CompileJRXmlToJasper();
		compile.generateJasperReport();
	}
}
