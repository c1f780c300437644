CREATE TABLE IF NOT EXISTS t_sys_role_resource (id bigint NOT NULL AUTO_INCREMENT,
role_id bigint NOT NULL,
resource_id bigint NOT NULL,
PRIMARY KEY (id)) COMMENT='role and resource';
