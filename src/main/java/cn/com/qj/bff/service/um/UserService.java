package cn.com.qj.bff.service.um;

import org.springframework.stereotype.Service;

/**
 * 描述：用户服务（平台后端 um）
 */
@Service
public class UserService {
}
