/*
 * Boots the Spring Boot application, scanning components in cn.com.qj.bff, com.yqbsoft.laser and
 * stubs so that beans from all three packages are registered together.
 */
package cn.com.qj.bff;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 描述：web BFF 启动类（扫描控制类、服务，及 stubs/ 中平台的替身）
 */
@SpringBootApplication(scanBasePackages = {"cn.com.qj.bff", "com.yqbsoft.laser", "stubs"})
public class QjBffApplication {

    public static void main(String[] args) {
        SpringApplication.run(QjBffApplication.class, args);
    }
}
