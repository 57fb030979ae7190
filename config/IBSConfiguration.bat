# settings of CompileJRXmlToJasper, read through IBSReaderPath from the folder that CONFIG_PATH names
REPORT_FONT_PATH=Helvetica
REPORT_JRXML_PATH=reports/
REPORT_JASPER_PATH=target/
