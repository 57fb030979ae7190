/*
 * Loads the IBSConfiguration.bat file in a given directory into a Properties object, and returns
 * null if it can't be opened or read.
 */
package com.quarara.config.utility;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * read properties file and set for the desired path.
 */
public class Util {
	private static transient final Logger log = LogManager.getLogger(Util.class);

	public Properties openConfigPath(String configPathDir) {	
		String configPath = "";
		FileInputStream fis = null;

        // Plain concatenation means "C:/jar/IBS1/" gives C:/jar/IBS1/IBSConfiguration.bat, while
        // "C:/jar/IBS1" would give C:/jar/IBS1IBSConfiguration.bat.
        configPath = configPathDir + "IBSConfiguration.bat";
		
		try {
			fis = new FileInputStream(configPath);
			Properties prop = new Properties();
			prop.load(fis);
			
		return prop;
		} catch (IOException ioe) {
			log.error(ioe.getMessage());
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				log.error(e.getMessage());
			}
		}
		return null;
	}
}
