/*
 * Wraps an SLF4J logger named after the given class. Each call writes the place and the message as
 * one "place : message" line at info or error level.
 */
package cn.com.qj.bff.springmvc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：控制类日志：每条记下出处（CODE 加方法）与内容
 */
public class SpringmvcLogger {

    private final Logger logger;

    public SpringmvcLogger(Class<?> clazz) {
        this.logger = LoggerFactory.getLogger(clazz);
    }

    public void info(String place, Object message) {
        logger.info("{} : {}", place, message);
    }

    public void error(String place, Object message) {
        logger.error("{} : {}", place, message);
    }

    public void error(String place, Object message, Throwable e) {
        // Because the Throwable is passed after the two placeholder values, SLF4J logs it as the
        // exception, with its stack trace.
        logger.error("{} : {}", place, message, e);
    }
}
